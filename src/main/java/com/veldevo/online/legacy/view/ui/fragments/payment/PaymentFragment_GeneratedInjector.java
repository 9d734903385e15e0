/*
 * Declares the one method a component uses to inject a PaymentFragment.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
