/*
 * Exposes a ReadImageUrl built from a MutableImageUrl by CryptModule.provideReadImageUrl. get()
 * pulls the MutableImageUrl from its provider each time and passes it with the module to the
 * static provideReadImageUrl.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.localRepository.MutableImageUrl;
import com.veldevo.online.core.localRepository.ReadImageUrl;

import javax.inject.Provider;

public final class CryptModule_ProvideReadImageUrlFactory implements Provider<ReadImageUrl> {
  private final CryptModule module;

  private final Provider<MutableImageUrl> mutableImageUrlProvider;

  public CryptModule_ProvideReadImageUrlFactory(CryptModule module,
      Provider<MutableImageUrl> mutableImageUrlProvider) {
    this.module = module;
    this.mutableImageUrlProvider = mutableImageUrlProvider;
  }

  @Override
  public ReadImageUrl get() {
    // Fetches the MutableImageUrl anew on each call; nothing is stored between calls.
    return provideReadImageUrl(module, mutableImageUrlProvider.get());
  }

  public static CryptModule_ProvideReadImageUrlFactory create(CryptModule module,
      Provider<MutableImageUrl> mutableImageUrlProvider) {
    return new CryptModule_ProvideReadImageUrlFactory(module, mutableImageUrlProvider);
  }

  public static ReadImageUrl provideReadImageUrl(CryptModule instance,
      MutableImageUrl mutableImageUrl) {
    // Rejects a null module result by throwing a NullPointerException.
    ReadImageUrl readImageUrl = Preconditions.checkNotNullFromProvides(instance.provideReadImageUrl(mutableImageUrl));
    return readImageUrl;
  }
}
