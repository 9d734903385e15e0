/*
 * Single-method interface through which an ExchangeRatesCalculatorFragment instance is handed over
 * for injection.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view;

public interface ExchangeRatesCalculatorFragment_GeneratedInjector {
  void injectExchangeRatesCalculatorFragment(
      ExchangeRatesCalculatorFragment arg0);
}
