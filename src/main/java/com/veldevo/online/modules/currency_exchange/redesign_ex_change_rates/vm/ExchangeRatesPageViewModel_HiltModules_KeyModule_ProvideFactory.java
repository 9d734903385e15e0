/*
 * Singleton provider of the page view model key. The create method returns the one INSTANCE from
 * InstanceHolder. The get method defers to the static provide, which reads KeyModule.provide and
 * checks the result is not null through Dagger's Preconditions.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRatesPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeRatesPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ExchangeRatesPageViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ExchangeRatesPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeRatesPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
