/*
 * Interface whose single method injects dependencies into a CreditActivity instance.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.activity;

public interface CreditActivity_GeneratedInjector {
  public void injectCreditActivity(CreditActivity creditActivity);
}
