/*
 * The casts succeed only when the concrete fragment is a ConfirmFragment and the component
 * implements ConfirmFragment_GeneratedInjector.
 */
package com.veldevo.online.modules.payment.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that ConfirmFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_ConfirmFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_ConfirmFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated inject() call, from the base or a
      // subclass, does nothing.
      injected = true;
      ((ConfirmFragment_GeneratedInjector) generatedComponent()).injectConfirmFragment((ConfirmFragment) this);
    }
  }
}
