/*
 * Lets AccountFragment be filled by its generated injector the first time inject() runs. The
 * injected flag is set before injecting, so any repeated call does nothing.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that AccountFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_AccountFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_AccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
    }
  }
}
