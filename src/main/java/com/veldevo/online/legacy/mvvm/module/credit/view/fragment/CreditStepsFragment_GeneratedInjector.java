/*
 * Interface whose single method injects dependencies into a CreditStepsFragment instance.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment;

public interface CreditStepsFragment_GeneratedInjector {
  public void injectCreditStepsFragment(CreditStepsFragment creditStepsFragment);
}
