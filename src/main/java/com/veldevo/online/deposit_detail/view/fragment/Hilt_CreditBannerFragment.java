/*
 * Adds a one-time inject() for a fragment whose base also takes a layout id and the view model
 * class; the generated component is cast to this fragment's injector, which receives the fragment.
 */
package com.veldevo.online.deposit_detail.view.fragment;

import com.veldevo.online.core_ui.view.BaseNetworkFragment;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;

/**
 * Base that CreditBannerFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_CreditBannerFragment<VM extends BaseNetworkViewModel> extends BaseNetworkFragment<VM> {
  private boolean injected = false;

  public Hilt_CreditBannerFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    // The flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      ((CreditBannerFragment_GeneratedInjector) generatedComponent()).injectCreditBannerFragment((CreditBannerFragment) this);
    }
  }
}
