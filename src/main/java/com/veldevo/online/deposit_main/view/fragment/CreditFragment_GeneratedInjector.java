/*
 * Declares the one method a component implements to inject a CreditFragment.
 */
package com.veldevo.online.deposit_main.view.fragment;

public interface CreditFragment_GeneratedInjector {
  void injectCreditFragment(CreditFragment creditFragment);
}
