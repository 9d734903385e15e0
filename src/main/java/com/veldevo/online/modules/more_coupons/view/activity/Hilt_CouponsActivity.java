/*
 * Runs CouponsActivity's member injection once its context becomes available. The constructor
 * registers a listener whose callback calls inject, and inject passes this activity to the
 * component cast to CouponsActivity_GeneratedInjector.
 */
package com.veldevo.online.modules.more_coupons.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_CouponsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CouponsActivity(@LayoutRes final int contentLayoutId) {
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
    if (!injected) {
      // Flagged before the call so that a second inject, from the listener or a subclass, does
      // nothing.
      injected = true;
      ((CouponsActivity_GeneratedInjector) generatedComponent()).injectCouponsActivity((CouponsActivity) this);
    }
  }
}
