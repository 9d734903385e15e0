/*
 * Defers HelpActivity's member injection until the activity's context is available. The
 * constructor registers a listener whose callback runs inject, and inject hands this activity to
 * the component cast to HelpActivity_GeneratedInjector.
 */
package com.veldevo.online.modules.more.help.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_HelpActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_HelpActivity(@LayoutRes final int contentLayoutId) {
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
      // Set before injecting so that later inject calls skip the work.
      injected = true;
      ((HelpActivity_GeneratedInjector) generatedComponent()).injectHelpActivity((HelpActivity) this);
    }
  }
}
