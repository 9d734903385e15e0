/*
 * Passes the layout id straight to BaseFragment and supplies only the one-time inject step, which
 * reads the component from an inherited generatedComponent().
 */
package com.veldevo.online.history.main.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that HistoryFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_HistoryFragment extends BaseFragment {
  /**
   * Guards against a second injection on the same instance.
   */
  private boolean injected = false;

  public Hilt_HistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((HistoryFragment) this);
    }
  }
}
