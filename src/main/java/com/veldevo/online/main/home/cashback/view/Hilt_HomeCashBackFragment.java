/*
 * Runs field injection of HomeCashBackFragment only once per instance and passes the layout id on
 * to BaseFragment.
 */
package com.veldevo.online.main.home.cashback.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that HomeCashBackFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_HomeCashBackFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_HomeCashBackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // A repeated call skips injection, so fields set by the first call stay as they are.
    if (!injected) {
      injected = true;
      ((HomeCashBackFragment_GeneratedInjector) generatedComponent()).injectHomeCashBackFragment((HomeCashBackFragment) this);
    }
  }
}
