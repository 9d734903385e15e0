/*
 * Gives PrivacyPolicyFragment its injection step on top of BaseWebViewFragmentWithoutVM, which is
 * built with no layout argument.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM;

/**
 * Base that PrivacyPolicyFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_PrivacyPolicyFragment extends BaseWebViewFragmentWithoutVM {
  private boolean injected = false;

  public Hilt_PrivacyPolicyFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so only the first inject() on this instance reaches the injector.
      injected = true;
      ((PrivacyPolicyFragment_GeneratedInjector) generatedComponent()).injectPrivacyPolicyFragment((PrivacyPolicyFragment) this);
    }
  }
}
