/*
 * Declares the single method that injects dependencies into a NewsFragment.
 */
package com.veldevo.online.modules.events.view;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
