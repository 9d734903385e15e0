/*
 * Declares the single hook that injects dependencies into a HistoryFragment.
 */
package com.veldevo.online.history.main.view;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
