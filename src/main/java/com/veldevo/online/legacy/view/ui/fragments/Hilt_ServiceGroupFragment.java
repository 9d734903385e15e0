/*
 * This class keeps its own injected flag, separate from the base's, so this override alone decides
 * whether injection runs.
 */
package com.veldevo.online.legacy.view.ui.fragments;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that ServiceGroupFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_ServiceGroupFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_ServiceGroupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // Set before the injector runs, so a repeated call returns at once.
    if (!injected) {
      injected = true;
      ((ServiceGroupFragment_GeneratedInjector) generatedComponent()).injectServiceGroupFragment((ServiceGroupFragment) this);
    }
  }
}
