/*
 * Groups two nested holders for the calculator view model: BindsModule declares binds to expose it
 * as a ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm;

import androidx.lifecycle.ViewModel;

public final class ExchangeRateCalculatorViewModel_HiltModules {
  private ExchangeRateCalculatorViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ExchangeRateCalculatorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm.ExchangeRateCalculatorViewModel";
    }
  }
}
