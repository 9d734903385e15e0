/*
 * Runs field injection of HomeMenuFragment only on the first call and passes the layout id to
 * BaseFragment.
 */
package com.veldevo.online.main.home.menu.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that HomeMenuFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_HomeMenuFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_HomeMenuFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // Once the flag is set, later onAttach calls skip the injector, so the fields keep their first
    // values.
    if (!injected) {
      injected = true;
      ((HomeMenuFragment_GeneratedInjector) generatedComponent()).injectHomeMenuFragment((HomeMenuFragment) this);
    }
  }
}
