/*
 * Serves as the parent class of HelloActivity and injects its dependencies when a context becomes
 * available. The constructor hands the layout and view-model class to BaseActivityWithVM, then
 * registers a listener that calls inject.
 */
package com.veldevo.online.auth.authentication.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivityWithVM;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public abstract class Hilt_HelloActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
  private boolean injected = false;

  public Hilt_HelloActivity(int layoutId, Class<VM> classVM) {
    super(layoutId, classVM);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag limits injection to one run per instance. The component must implement
    // HelloActivity_GeneratedInjector, and this object must be a HelloActivity, or the casts fail.
    if (!injected) {
      injected = true;
      ((HelloActivity_GeneratedInjector) generatedComponent()).injectHelloActivity((HelloActivity) this);
    }
  }
}
