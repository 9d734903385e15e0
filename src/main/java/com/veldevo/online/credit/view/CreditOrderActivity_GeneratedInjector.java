/*
 * Lets the dependency graph inject fields into a given CreditOrderActivity instance.
 */
package com.veldevo.online.credit.view;

public interface CreditOrderActivity_GeneratedInjector {
  void injectCreditOrderActivity(CreditOrderActivity creditOrderActivity);
}
