/*
 * Declares the single injection entry point through which a CreditStatementTypePaymentFragment
 * receives its dependencies.
 */
package com.veldevo.online.deposit_detail.view.fragment;

public interface CreditStatementTypePaymentFragment_GeneratedInjector {
  void injectCreditStatementTypePaymentFragment(
      CreditStatementTypePaymentFragment creditStatementTypePaymentFragment);
}
