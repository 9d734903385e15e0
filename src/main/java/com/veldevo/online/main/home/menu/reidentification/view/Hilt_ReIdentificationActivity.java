/*
 * Base activity that injects ReIdentificationActivity's dependencies as soon as a context becomes
 * available. The constructor registers a listener that calls inject, and the injected flag makes
 * every call after the first, from the listener or elsewhere, return without doing anything.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_ReIdentificationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ReIdentificationActivity(int layoutId) {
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
    if (injected) {
      return;
    }
    // Set before injecting, so a re-entrant call during injection also returns early; the cast
    // requires that this object really is a ReIdentificationActivity.
    injected = true;
    ((ReIdentificationActivity_GeneratedInjector) this.generatedComponent()).injectReIdentificationActivity((ReIdentificationActivity) this);
  }
}
