/*
 * Overrides BaseVMFragment's inject hook, passing the layout id and view model class straight
 * through. It sends this fragment to the component's own injector a single time.
 */
package com.veldevo.online.attach_card.view;

import com.veldevo.online.core_ui.view.BaseVMFragment;
import com.veldevo.online.core_ui.vm.BaseViewModel;

/**
 * Base that CardKortiMilliAttachFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_CardKortiMilliAttachFragment<VM extends BaseViewModel> extends BaseVMFragment<VM> {
  private boolean injected = false;

  public Hilt_CardKortiMilliAttachFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    // The flag keeps a repeated onAttach from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((CardKortiMilliAttachFragment_GeneratedInjector) generatedComponent()).injectCardKortiMilliAttachFragment((CardKortiMilliAttachFragment) this);
    }
  }
}
