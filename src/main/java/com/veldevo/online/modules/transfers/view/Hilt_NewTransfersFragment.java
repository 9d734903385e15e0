/*
 * Bounded to the core_ui BaseViewModel, it hands the layout id and view model class to
 * BaseVMFragment and adds only one-time injection.
 */
package com.veldevo.online.modules.transfers.view;

import com.veldevo.online.core_ui.view.BaseVMFragment;
import com.veldevo.online.core_ui.vm.BaseViewModel;

/**
 * Base that NewTransfersFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_NewTransfersFragment<VM extends BaseViewModel> extends BaseVMFragment<VM> {
  private boolean injected = false;

  public Hilt_NewTransfersFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is raised first, so later inject() calls are skipped; the cast requires this to
      // be a NewTransfersFragment.
      injected = true;
      ((NewTransfersFragment_GeneratedInjector) generatedComponent()).injectNewTransfersFragment((NewTransfersFragment) this);
    }
  }
}
