package com.veldevo.online.legacy.view.ui.activities;

/**
 * Declares the injection entry point a component offers for MainActivity members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
