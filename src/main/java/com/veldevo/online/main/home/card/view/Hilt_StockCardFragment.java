/*
 * Runs field injection of StockCardFragment once and passes the layout id and view model class
 * straight through to BaseVMFragment.
 */
package com.veldevo.online.main.home.card.view;

import com.veldevo.online.core_ui.view.BaseVMFragment;
import com.veldevo.online.core_ui.vm.BaseViewModel;

/**
 * Base that StockCardFragment extends. The root base calls inject() from onAttach; this override
 * hands the fragment to its own injector, which also fills the fields of its superclasses.
 */
public abstract class Hilt_StockCardFragment<VM extends BaseViewModel> extends BaseVMFragment<VM> {
  private boolean injected = false;

  /**
   * The Class argument keeps VM's type at runtime; this base only forwards it.
   */
  public Hilt_StockCardFragment(int contentLayoutId, Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
  }

  @Override
  public void inject() {
    // The cast below succeeds only when this object really is a StockCardFragment; another
    // subclass would fail with ClassCastException on first attach.
    if (!injected) {
      injected = true;
      ((StockCardFragment_GeneratedInjector) generatedComponent()).injectStockCardFragment((StockCardFragment) this);
    }
  }
}
