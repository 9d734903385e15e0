package com.veldevo.online.template.view;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that TemplatesFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_TemplatesFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_TemplatesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TemplatesFragment_GeneratedInjector) generatedComponent()).injectTemplatesFragment((TemplatesFragment) this);
    }
  }
}
