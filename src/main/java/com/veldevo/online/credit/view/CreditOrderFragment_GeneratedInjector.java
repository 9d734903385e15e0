/*
 * Lets the dependency graph inject fields into a given CreditOrderFragment instance.
 */
package com.veldevo.online.credit.view;

public interface CreditOrderFragment_GeneratedInjector {
  void injectCreditOrderFragment(CreditOrderFragment creditOrderFragment);
}
