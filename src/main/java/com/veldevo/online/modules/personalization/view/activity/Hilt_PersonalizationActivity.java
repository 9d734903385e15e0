/*
 * Injects PersonalizationActivity's dependencies when a context first becomes available, by
 * casting the generated component to PersonalizationActivity_GeneratedInjector.
 */
package com.veldevo.online.modules.personalization.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_PersonalizationActivity extends BaseActivity {
  public Hilt_PersonalizationActivity(int id) {
    super(id);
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

  /**
   * The listener and any direct call to inject share this flag, so the component injects each
   * instance at most once.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PersonalizationActivity_GeneratedInjector) generatedComponent()).injectPersonalizationActivity((PersonalizationActivity) this);
    }
  }
}
