/*
 * Generic over the view model type, it passes the layout id and view model class unchanged to the
 * core BaseFragment and adds only one-time injection.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment;

import com.veldevo.online.core.BaseFragment;
import com.veldevo.online.core.BaseViewModel;

/**
 * Base that BaseCodeConfirmFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_BaseCodeConfirmFragment<VM extends BaseViewModel> extends BaseFragment<VM> {
  private boolean injected = false;

  public Hilt_BaseCodeConfirmFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call so a second inject() does nothing; this must be a
      // BaseCodeConfirmFragment, or the cast throws ClassCastException.
      injected = true;
      ((BaseCodeConfirmFragment_GeneratedInjector) generatedComponent()).injectBaseCodeConfirmFragment((BaseCodeConfirmFragment) this);
    }
  }
}
