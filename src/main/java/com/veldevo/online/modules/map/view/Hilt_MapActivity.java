/*
 * Injects MapActivity's members once its context is available. The constructor registers a
 * listener whose callback calls inject. inject casts the generated component to
 * MapActivity_GeneratedInjector and passes this activity to it.
 */
package com.veldevo.online.modules.map.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

public abstract class Hilt_MapActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
  private boolean injected = false;

  public Hilt_MapActivity(@LayoutRes final int contentLayoutId, final Class
      <VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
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
    if (!injected) {
      // The flag is set before injecting, so any later inject call, from the listener or
      // elsewhere, does nothing.
      injected = true;
      ((MapActivity_GeneratedInjector) generatedComponent()).injectMapActivity((MapActivity) this);
    }
  }
}
