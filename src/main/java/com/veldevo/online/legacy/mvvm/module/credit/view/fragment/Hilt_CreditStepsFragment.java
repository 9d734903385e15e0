/*
 * Passes the layout id and view model class to BasePaymentFragment unchanged and adds the one-time
 * inject step, which relies on an inherited generatedComponent().
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment;

import com.veldevo.online.modules.others.payment.BasePaymentFragment;
import com.veldevo.online.modules.others.payment.BasePaymentViewModel;

/**
 * Base that CreditStepsFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_CreditStepsFragment<VM extends BasePaymentViewModel> extends BasePaymentFragment<VM> {
  /**
   * Set before the injector call, so a repeated inject() on the same instance does nothing.
   */
  private boolean injected = false;

  public Hilt_CreditStepsFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CreditStepsFragment_GeneratedInjector) generatedComponent()).injectCreditStepsFragment((CreditStepsFragment) this);
    }
  }
}
