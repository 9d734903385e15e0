/*
 * Declares one method that takes a MainActivity for injection.
 */
package com.veldevo.online.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
