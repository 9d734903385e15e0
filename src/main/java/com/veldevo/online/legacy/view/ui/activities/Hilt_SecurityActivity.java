/*
 * Injects the activity's dependencies once it has a context. The constructor registers a listener
 * that calls inject(), which casts generatedComponent() to SecurityActivity_GeneratedInjector and
 * hands it this activity, cast to SecurityActivity.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

/**
 * Hilt base for SecurityActivity that injects userRepository once a context exists.
 */
public abstract class Hilt_SecurityActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
  private boolean injected = false;

  public Hilt_SecurityActivity(int layoutId, Class<VM> viewModelClass) {
    super(layoutId, viewModelClass);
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
    // The flag turns any later inject() call into a no-op, so the dependencies are set once.
    if (!injected) {
      injected = true;
      ((SecurityActivity_GeneratedInjector) this.generatedComponent()).injectSecurityActivity((SecurityActivity) this);
    }
  }
}
