/*
 * Groups the binding for the page view model: BindsModule declares binds to expose it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm;

import androidx.lifecycle.ViewModel;

public final class ExchangeRatesPageViewModel_HiltModules {
  private ExchangeRatesPageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ExchangeRatesPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm.ExchangeRatesPageViewModel";
    }
  }
}
