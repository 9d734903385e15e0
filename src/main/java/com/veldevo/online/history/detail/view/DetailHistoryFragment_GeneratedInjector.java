/*
 * Declares the single injection entry point for a DetailHistoryFragment.
 */
package com.veldevo.online.history.detail.view;

public interface DetailHistoryFragment_GeneratedInjector {
  void injectDetailHistoryFragment(DetailHistoryFragment detailHistoryFragment);
}
