/*
 * Gives PhoneNumberFragment its injection step while passing the layout id and the view-model
 * class, typed by VM, unchanged to BaseVMFragment.
 */
package com.veldevo.online.auth.authentication.view.fragment;

import com.veldevo.online.core_ui.view.BaseVMFragment;
import com.veldevo.online.core_ui.vm.BaseViewModel;

/**
 * Base that PhoneNumberFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_PhoneNumberFragment<VM extends BaseViewModel> extends BaseVMFragment<VM> {
  private boolean injected = false;

  /**
   * VM must extend BaseViewModel, and viewModelClass must be the Class of that same VM type.
   */
  public Hilt_PhoneNumberFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so only the first inject() on this instance reaches the injector.
      injected = true;
      ((PhoneNumberFragment_GeneratedInjector) generatedComponent()).injectPhoneNumberFragment((PhoneNumberFragment) this);
    }
  }
}
