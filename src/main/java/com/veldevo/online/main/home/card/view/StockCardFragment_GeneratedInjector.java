/*
 * Declares the Hilt member-injection method that fills a StockCardFragment's fields.
 */
package com.veldevo.online.main.home.card.view;

// Injector for StockCardFragment
public interface StockCardFragment_GeneratedInjector {
  void injectStockCardFragment(StockCardFragment stockCardFragment);
}
