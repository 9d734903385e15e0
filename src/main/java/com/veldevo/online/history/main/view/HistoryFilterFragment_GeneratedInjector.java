/*
 * Declares the single hook that injects dependencies into a HistoryFilterFragment.
 */
package com.veldevo.online.history.main.view;

public interface HistoryFilterFragment_GeneratedInjector {
  void injectHistoryFilterFragment(HistoryFilterFragment historyFilterFragment);
}
