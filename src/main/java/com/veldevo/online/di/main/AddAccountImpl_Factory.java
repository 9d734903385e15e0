/*
 * Creates AddAccountImpl from a context provider and a ReadAddButton provider. Each get call takes
 * fresh values from both providers, casts them and builds a new instance. create only stores the
 * providers, and newInstance builds directly from ready arguments.
 */
package com.veldevo.online.di.main;

import android.content.Context;

import com.veldevo.online.core.localRepository.ReadAddButton;

import javax.inject.Provider;

public final class AddAccountImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider readAddButtonProvider;

  public AddAccountImpl_Factory(Provider contextProvider,
      Provider readAddButtonProvider) {
    this.contextProvider = contextProvider;
    this.readAddButtonProvider = readAddButtonProvider;
  }

  @Override
  public AddAccountImpl get() {
    // Raw provider results are cast here, so a binding of the wrong type fails at this point.
    return newInstance((Context) contextProvider.get(), (ReadAddButton) readAddButtonProvider.get());
  }

  public static AddAccountImpl_Factory create(Provider contextProvider,
      Provider readAddButtonProvider) {
    return new AddAccountImpl_Factory(contextProvider, readAddButtonProvider);
  }

  public static AddAccountImpl newInstance(Context context, ReadAddButton readAddButton) {
    return new AddAccountImpl(context, readAddButton);
  }
}
