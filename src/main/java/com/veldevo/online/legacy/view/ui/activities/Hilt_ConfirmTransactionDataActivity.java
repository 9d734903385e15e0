/*
 * Base for ConfirmTransactionDataActivity that injects its members when a Context becomes
 * available, via a listener registered in the constructor. The overridden inject() casts the
 * component to the matching injector interface. A boolean guard makes it run once, so calls from
 * both the listener and BaseActivity cause only one injection.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_ConfirmTransactionDataActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ConfirmTransactionDataActivity(int layoutId) {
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
      ((ConfirmTransactionDataActivity_GeneratedInjector) this.generatedComponent()).injectConfirmTransactionDataActivity((ConfirmTransactionDataActivity) this);
    }
  }
}
