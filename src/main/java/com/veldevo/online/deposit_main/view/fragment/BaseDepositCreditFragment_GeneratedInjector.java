/*
 * Declares the one method a component implements to inject a BaseDepositCreditFragment.
 */
package com.veldevo.online.deposit_main.view.fragment;

public interface BaseDepositCreditFragment_GeneratedInjector {
  void injectBaseDepositCreditFragment(BaseDepositCreditFragment baseDepositCreditFragment);
}
