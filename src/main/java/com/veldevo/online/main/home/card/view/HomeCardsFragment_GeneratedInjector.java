/*
 * Declares the Hilt member-injection method that fills a HomeCardsFragment's fields.
 */
package com.veldevo.online.main.home.card.view;

// Injector for HomeCardsFragment
public interface HomeCardsFragment_GeneratedInjector {
  void injectHomeCardsFragment(HomeCardsFragment homeCardsFragment);
}
