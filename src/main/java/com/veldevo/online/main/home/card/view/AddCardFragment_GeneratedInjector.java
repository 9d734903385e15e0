/*
 * Declares the Hilt member-injection method that fills an AddCardFragment's fields.
 */
package com.veldevo.online.main.home.card.view;

// Injector for AddCardFragment
public interface AddCardFragment_GeneratedInjector {
  void injectAddCardFragment(AddCardFragment addCardFragment);
}
