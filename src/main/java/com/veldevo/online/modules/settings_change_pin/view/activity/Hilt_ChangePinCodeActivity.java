/*
 * Base for ChangePinCodeActivity that runs member injection at most once, when a context becomes
 * available. The constructor registers a listener that calls inject(), which casts
 * generatedComponent() to ChangePinCodeActivity_GeneratedInjector and passes this activity to it.
 */
package com.veldevo.online.modules.settings_change_pin.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_ChangePinCodeActivity extends BaseActivity {
  // Keeps track of inject() getting called.
  private boolean injected = false;

  public Hilt_ChangePinCodeActivity(int contentLayoutId) {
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
    if (injected) {
      return;
    }
    // Set before injecting, so later calls do not retry even if injection throws.
    injected = true;
    ((ChangePinCodeActivity_GeneratedInjector) generatedComponent()).injectChangePinCodeActivity((ChangePinCodeActivity) this);
  }
}
