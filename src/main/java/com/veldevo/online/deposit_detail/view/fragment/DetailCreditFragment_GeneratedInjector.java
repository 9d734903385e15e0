/*
 * Declares the single injection entry point through which a DetailCreditFragment receives its
 * dependencies.
 */
package com.veldevo.online.deposit_detail.view.fragment;

public interface DetailCreditFragment_GeneratedInjector {
  void injectDetailCreditFragment(DetailCreditFragment detailCreditFragment);
}
