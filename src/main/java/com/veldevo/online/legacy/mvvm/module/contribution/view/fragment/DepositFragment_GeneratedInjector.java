/*
 * Declares the one call that fills a deposit fragment's injected members.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment fragment);
}
