/*
 * Base for ConfirmDepositActivity that injects its members through Hilt when the activity first
 * gets a Context. The constructor registers the listener, and inject() overrides the BaseActivity
 * hook, guarded by a flag so a second call does nothing. Subclasses other than
 * ConfirmDepositActivity would fail the cast in inject().
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_ConfirmDepositActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ConfirmDepositActivity(int layoutId) {
    super(layoutId);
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
      ((ConfirmDepositActivity_GeneratedInjector) this.generatedComponent()).injectConfirmDepositActivity((ConfirmDepositActivity) this);
    }
  }
}
