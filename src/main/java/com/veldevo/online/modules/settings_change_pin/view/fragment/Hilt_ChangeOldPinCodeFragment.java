/*
 * Bounded to AbstractPinViewModel, it passes the layout id and view model class unchanged to
 * BasePinIndicatorFragmentWithVM and adds only one-time injection.
 */
package com.veldevo.online.modules.settings_change_pin.view.fragment;

import com.veldevo.online.auth.authentication.view.fragment.BasePinIndicatorFragmentWithVM;
import com.veldevo.online.auth.authentication.vm.AbstractPinViewModel;

/**
 * Base that ChangeOldPinCodeFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_ChangeOldPinCodeFragment<VM extends AbstractPinViewModel> extends BasePinIndicatorFragmentWithVM<VM> {
  private boolean injected = false;

  public Hilt_ChangeOldPinCodeFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated inject() does nothing; this must be a
      // ChangeOldPinCodeFragment, or the cast throws ClassCastException.
      injected = true;
      ((ChangeOldPinCodeFragment_GeneratedInjector) generatedComponent()).injectChangeOldPinCodeFragment((ChangeOldPinCodeFragment) this);
    }
  }
}
