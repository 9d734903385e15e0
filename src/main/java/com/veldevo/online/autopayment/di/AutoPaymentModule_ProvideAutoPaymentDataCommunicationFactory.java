/*
 * Wraps AutoPaymentModule.provideAutoPaymentDataCommunication as a Provider that holds the module
 * instance. Each get asks the module again, and the module creates a new Base every time.
 */
package com.veldevo.online.autopayment.di;

import dagger.internal.Preconditions;

import com.veldevo.online.autopayment.communication.AutoPaymentDataCommunication;

import javax.inject.Provider;

public final class AutoPaymentModule_ProvideAutoPaymentDataCommunicationFactory implements Provider<AutoPaymentDataCommunication> {
  private final AutoPaymentModule module;

  public AutoPaymentModule_ProvideAutoPaymentDataCommunicationFactory(AutoPaymentModule module) {
    this.module = module;
  }

  @Override
  public AutoPaymentDataCommunication get() {
    return provideAutoPaymentDataCommunication(module);
  }

  public static AutoPaymentModule_ProvideAutoPaymentDataCommunicationFactory create(
      AutoPaymentModule module) {
    return new AutoPaymentModule_ProvideAutoPaymentDataCommunicationFactory(module);
  }

  public static AutoPaymentDataCommunication provideAutoPaymentDataCommunication(
      AutoPaymentModule instance) {
    // Rejects a null result from the module, so every consumer receives a real channel object or
    // an exception is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaymentDataCommunication());
  }
}
