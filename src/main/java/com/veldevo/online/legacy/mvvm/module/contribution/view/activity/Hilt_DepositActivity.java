/*
 * Runs member injection for the deposit activity once it first gets a context. The constructor
 * registers a context-available listener that calls inject. The injected flag turns later calls
 * into no-ops. The component from generatedComponent, cast to the injector interface, then fills
 * the concrete activity.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_DepositActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DepositActivity(int contentLayout) {
    super(contentLayout);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call skips. The cast needs this instance
      // to be a DepositActivity.
      injected = true;
      ((DepositActivity_GeneratedInjector) this.generatedComponent()).injectDepositActivity((DepositActivity) this);
    }
  }
}
