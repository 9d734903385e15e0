/*
 * Base for EmailActivity that performs Hilt member injection, such as userRepository, once a
 * Context exists. The constructor installs the listener that calls inject(), and a flag limits
 * injection to one run per instance. The cast requires the concrete class to be EmailActivity.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_EmailActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EmailActivity(int layoutId) {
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
      ((EmailActivity_GeneratedInjector) this.generatedComponent()).injectEmailActivity((EmailActivity) this);
    }
  }
}
