/*
 * Adds the injection step for OrderSelectedCardDetailInformationFragment on top of BaseVMFragment,
 * passing the layout id and view model class straight to it.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment;

import com.veldevo.online.core_ui.view.BaseVMFragment;
import com.veldevo.online.core_ui.vm.BaseViewModel;

/**
 * Base that OrderSelectedCardDetailInformationFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_OrderSelectedCardDetailInformationFragment<VM extends BaseViewModel> extends BaseVMFragment<VM> {
  /**
   * Its own flag, separate from any flag in the superclasses, so this override injects at most
   * once however often onAttach runs.
   */
  private boolean injected = false;

  public Hilt_OrderSelectedCardDetailInformationFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((OrderSelectedCardDetailInformationFragment_GeneratedInjector) generatedComponent()).injectOrderSelectedCardDetailInformationFragment((OrderSelectedCardDetailInformationFragment) this);
    }
  }
}
