/*
 * Runs Hilt field injection for ChangePhoneNumberActivity once, when the activity's context first
 * becomes available, by casting the component from generatedComponent() to the injector interface.
 */
package com.veldevo.online.modules.profile_phone_change.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_ChangePhoneNumberActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ChangePhoneNumberActivity(int contentLayoutId) {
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
      // The flag is set before injecting, so a repeated call, even one made during injection, does
      // nothing.
      injected = true;
      ((ChangePhoneNumberActivity_GeneratedInjector) generatedComponent()).injectChangePhoneNumberActivity((ChangePhoneNumberActivity) this);
    }
  }
}
