package com.veldevo.online.core.qrRepository;

import android.content.Context;

import com.veldevo.online.core.localRepository.ReadQr;

import javax.inject.Provider;

/**
 * Provider that assembles a QrRepository.Base from a Context and a ReadQr, each fetched from its
 * own provider on every get call, so every call yields a new Base.
 */
public final class QrRepository_Base_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider readQrProvider;

  public QrRepository_Base_Factory(Provider contextProvider, Provider readQrProvider) {
    this.contextProvider = contextProvider;
    this.readQrProvider = readQrProvider;
  }

  public static QrRepository_Base_Factory create(Provider contextProvider,
      Provider readQrProvider) {
    return new QrRepository_Base_Factory(contextProvider, readQrProvider);
  }

  public static QrRepository.Base newInstance(Context context, ReadQr readQr) {
    return new QrRepository.Base(context, readQr);
  }

  @Override
  public QrRepository.Base get() {
    // Context is fetched before ReadQr, and a provider returning the wrong type fails at its cast.
    return newInstance((Context) contextProvider.get(), (ReadQr) readQrProvider.get());
  }
}
