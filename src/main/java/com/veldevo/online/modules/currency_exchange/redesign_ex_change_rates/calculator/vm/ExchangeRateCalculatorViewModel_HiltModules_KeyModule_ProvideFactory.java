/*
 * Provides the calculator view model key through a singleton. The create method always hands back
 * the one INSTANCE kept in InstanceHolder. Both get and the static provide read the key from
 * KeyModule.provide and check it is not null through Dagger's Preconditions before returning it.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ExchangeRateCalculatorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ExchangeRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
