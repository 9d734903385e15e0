/*
 * Runs member injection for the account activity once it first gets a context. The constructor
 * registers a context-available listener that calls inject. The injected flag turns later calls
 * into no-ops. The component from generatedComponent, cast to the injector interface, then fills
 * the concrete activity.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_AccountActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AccountActivity(int contentLayout) {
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
      // to be an AccountActivity.
      injected = true;
      ((AccountActivity_GeneratedInjector) this.generatedComponent()).injectAccountActivity((AccountActivity) this);
    }
  }
}
