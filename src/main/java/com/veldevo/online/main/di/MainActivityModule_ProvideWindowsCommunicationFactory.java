/*
 * Dagger provider for WindowsCommunication that keeps only the module instance. Each get() goes
 * through the static provideWindowsCommunication, which invokes the module method and rejects a
 * null result. With MainActivityModule as shown, every call returns a new
 * WindowsCommunication.Base.
 */
package com.veldevo.online.main.di;

import dagger.internal.Preconditions;

import com.veldevo.online.main.communication.WindowsCommunication;

import javax.inject.Provider;

public final class MainActivityModule_ProvideWindowsCommunicationFactory implements Provider<WindowsCommunication> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideWindowsCommunicationFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public WindowsCommunication get() {
    return provideWindowsCommunication(module);
  }

  public static MainActivityModule_ProvideWindowsCommunicationFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideWindowsCommunicationFactory(module);
  }

  public static WindowsCommunication provideWindowsCommunication(MainActivityModule instance) {
    // A null return from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWindowsCommunication());
  }
}
