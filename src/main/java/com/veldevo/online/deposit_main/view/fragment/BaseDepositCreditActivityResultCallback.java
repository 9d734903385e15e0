/*
 * Routes an activity result back into the fragment: each instance is fixed to one fragment and a
 * type code at construction, and each result is passed to one of the fragment's two static
 * handlers.
 */
package com.veldevo.online.deposit_main.view.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// One callback class for two of the fragment's activity result launchers; type selects the handler.
public final class BaseDepositCreditActivityResultCallback implements ActivityResultCallback {
  public final int type;
  public final BaseDepositCreditFragment fragment;

  public BaseDepositCreditActivityResultCallback(BaseDepositCreditFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (type) {
      case 0: {
        BaseDepositCreditFragment.onDeniedResult(fragment, (ActivityResult) result);
        return;
      }
      // Any type other than 0 lands here, so a third launcher sharing this class would be sent to
      // the bank-info handler unless it gets its own case.
      default: {
        BaseDepositCreditFragment.onBankInfoAboutDepositResult(fragment, (ActivityResult) result);
        return;
      }
    }
  }
}
