/*
 * Lets InnConfirmFragment inject itself through its own injector, once per instance, while the
 * layout id passes straight to BaseFragment.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that InnConfirmFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_InnConfirmFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_InnConfirmFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injector runs, so any later inject() call on this fragment returns at once.
      injected = true;
      ((InnConfirmFragment_GeneratedInjector) generatedComponent()).injectInnConfirmFragment((InnConfirmFragment) this);
    }
  }
}
