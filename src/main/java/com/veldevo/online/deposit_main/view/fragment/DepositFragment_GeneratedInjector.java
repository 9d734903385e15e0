/*
 * Declares the one method a component implements to inject a DepositFragment.
 */
package com.veldevo.online.deposit_main.view.fragment;

public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment depositFragment);
}
