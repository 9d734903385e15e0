/*
 * Declares the one method a component implements to inject a DepositTypeFragment.
 */
package com.veldevo.online.deposit_main.view.fragment;

public interface DepositTypeFragment_GeneratedInjector {
  void injectDepositTypeFragment(DepositTypeFragment depositTypeFragment);
}
