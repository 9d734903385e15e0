/*
 * Base for MainServicesActivity, generic over its BaseViewModel type, that passes the layout id
 * and view-model class up to BaseActivityWithVM. It then registers a context-available listener
 * that triggers Hilt injection. inject() casts the component to
 * MainServicesActivity_GeneratedInjector and is guarded so members are set only on the first call.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivityWithVM;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public abstract class Hilt_MainServicesActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
  private boolean injected = false;

  public Hilt_MainServicesActivity(int layoutId, Class<VM> viewModelClass) {
    super(layoutId,viewModelClass);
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
      injected = true;
      ((MainServicesActivity_GeneratedInjector) this.generatedComponent()).injectMainServicesActivity((MainServicesActivity) this);
    }
  }
}
