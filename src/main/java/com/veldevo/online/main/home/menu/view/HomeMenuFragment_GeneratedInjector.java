/*
 * Declares the callback a component uses to inject a HomeMenuFragment.
 */
package com.veldevo.online.main.home.menu.view;

public interface HomeMenuFragment_GeneratedInjector {
  void injectHomeMenuFragment(HomeMenuFragment homeMenuFragment);
}
