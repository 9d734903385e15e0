package com.veldevo.online.security.view;

import com.veldevo.online.core_ui.view.BaseNetworkFragment;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;

/**
 * Base that AttachEmailFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_AttachEmailFragment<VM extends BaseNetworkViewModel> extends BaseNetworkFragment<VM> {
  private boolean injected = false;

  public Hilt_AttachEmailFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AttachEmailFragment_GeneratedInjector) generatedComponent()).injectAttachEmailFragment((AttachEmailFragment) this);
    }
  }
}
