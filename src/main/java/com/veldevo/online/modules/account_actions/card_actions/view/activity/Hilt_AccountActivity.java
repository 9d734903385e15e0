/*
 * Defers injection of AccountActivity's members until the activity's context is available. The
 * constructor registers a listener, and that listener calls inject(). inject() casts
 * generatedComponent() to the injector interface and hands it this activity.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_AccountActivity extends BaseActivity {
  /**
   * Set before injecting, so repeat calls do nothing, and a failed injection is not retried.
   */
  private boolean injected = false;

  public Hilt_AccountActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // The cast to AccountActivity succeeds only when the concrete subclass is AccountActivity; any
    // other subclass fails with ClassCastException.
    if (!injected) {
      injected = true;
      ((AccountActivity_GeneratedInjector) generatedComponent()).injectAccountActivity((AccountActivity) this);
    }
  }
}
