/*
 * Guards field injection of MainCardFragment so that it runs only once, and forwards the layout id
 * to BaseFragment.
 */
package com.veldevo.online.main.home.banner.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that MainCardFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_MainCardFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_MainCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // Later calls from onAttach find the flag set and do nothing, so fields are never injected
    // twice.
    if (!injected) {
      injected = true;
      ((MainCardFragment_GeneratedInjector) generatedComponent()).injectMainCardFragment((MainCardFragment) this);
    }
  }
}
