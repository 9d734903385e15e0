/*
 * Serves as the parent class of AuthenticationActivity and injects its dependencies once a context
 * becomes available. The constructor passes the layout id and view-model class to
 * BaseNetworkActivity, then registers a listener that calls inject. inject casts
 * generatedComponent to the AuthenticationActivity entry point and injects this object.
 */
package com.veldevo.online.auth.authentication.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseNetworkActivity;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;

public abstract class Hilt_AuthenticationActivity<VM extends BaseNetworkViewModel> extends BaseNetworkActivity<VM> {
  private boolean injected = false;

  public Hilt_AuthenticationActivity(int layoutId, Class<VM> classVM) {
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
    // The flag is set before injecting, so repeated calls from the listener or elsewhere inject at
    // most once per instance. The cast of this works only when the running object is an
    // AuthenticationActivity.
    if (!injected) {
      injected = true;
      ((AuthenticationActivity_GeneratedInjector) generatedComponent()).injectAuthenticationActivity((AuthenticationActivity) this);
    }
  }
}
