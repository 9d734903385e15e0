/*
 * Base activity that injects CardAndAccountActivity's dependencies once its context becomes
 * available. The constructor registers a listener that calls inject, and the injected flag lets
 * inject do its work only once. The component and this are both cast, so only a
 * CardAndAccountActivity instance works.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_CardAndAccountActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CardAndAccountActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
      CardAndAccountActivity_GeneratedInjector injector =
          (CardAndAccountActivity_GeneratedInjector) generatedComponent();
      injector.injectCardAndAccountActivity((CardAndAccountActivity) this);
    }
  }
}
