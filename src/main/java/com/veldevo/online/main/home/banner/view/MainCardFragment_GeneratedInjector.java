/*
 * Single-method contract for injecting members into a MainCardFragment instance.
 */
package com.veldevo.online.main.home.banner.view;

public interface MainCardFragment_GeneratedInjector {
  void injectMainCardFragment(MainCardFragment mainCardFragment);
}
