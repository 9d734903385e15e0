/*
 * Declares the Hilt member-injection method that fills a HomeCardFragment's fields.
 */
package com.veldevo.online.main.home.card.view;

// Injector for HomeCardFragment
public interface HomeCardFragment_GeneratedInjector {
  void injectHomeCardFragment(HomeCardFragment homeCardFragment);
}
