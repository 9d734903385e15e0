/*
 * Base class for CreditOrderActivity that requests field injection as soon as a Context is
 * available, by registering a listener from its constructor. The injected flag makes inject run
 * its body at most once, however often it is called.
 */
package com.veldevo.online.credit.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_CreditOrderActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CreditOrderActivity(int contentResId) {
    super(contentResId);
    // Registering here puts the listener in place before the activity receives its context, so
    // injection happens before any subclass lifecycle code runs.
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
      // The flag is set before injecting, so a re-entrant call during injection does nothing. The
      // cast below requires that the only subclass is CreditOrderActivity; any other subclass
      // fails with ClassCastException.
      injected = true;
      ((CreditOrderActivity_GeneratedInjector) this.generatedComponent()).injectCreditOrderActivity((CreditOrderActivity) this);
    }
  }
}
