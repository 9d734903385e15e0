/*
 * Adds a one-time inject() that casts the generated component to this fragment's injector and
 * passes the fragment in.
 */
package com.veldevo.online.deposit_detail.view.fragment;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that DetailCreditFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_DetailCreditFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_DetailCreditFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call, so a repeat call is a no-op even if injection threw.
      injected = true;
      ((DetailCreditFragment_GeneratedInjector) generatedComponent()).injectDetailCreditFragment((DetailCreditFragment) this);
    }
  }
}
