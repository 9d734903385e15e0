/*
 * Single-method interface through which an ExchangeRatesPageFragment instance is handed over for
 * injection.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view;

public interface ExchangeRatesPageFragment_GeneratedInjector {
  void injectExchangeRatesPageFragment(ExchangeRatesPageFragment arg0);
}
