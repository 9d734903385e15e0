/*
 * Runs field injection for SinglePopupBannerFragment at most once and passes the layout id
 * unchanged to BaseFragment.
 */
package com.veldevo.online.main.home.banner.popup.view.fragment;

import com.veldevo.online.core_ui.view.BaseFragment;

/**
 * Base that SinglePopupBannerFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_SinglePopupBannerFragment extends BaseFragment {
  private boolean injected = false;

  public Hilt_SinglePopupBannerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    // A second call, such as after the fragment is attached again, returns at once and leaves the
    // injected fields alone.
    if (!injected) {
      // Set before the injector runs, so the flag stays true even if that call throws.
      injected = true;
      ((SinglePopupBannerFragment_GeneratedInjector) generatedComponent()).injectSinglePopupBannerFragment((SinglePopupBannerFragment) this);
    }
  }
}
