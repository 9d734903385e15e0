/*
 * Routes each value an androidx Observer receives to one of four CreditOnlineActivity callbacks,
 * chosen by the kind fixed at construction, so one class can serve four different observations.
 * The kind must match the type of value emitted, or the cast in onChanged throws
 * ClassCastException when the value arrives rather than when the observer is registered.
 */
package com.veldevo.online.credit.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.veldevo.online.credit.model.StepData;

public final class CreditOnlineObserver implements Observer {
    // Selects which activity callback receives the observed value
    public final int kind;
    public final CreditOnlineActivity activity;

    public CreditOnlineObserver(CreditOnlineActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.setToolbarTitle((String) value);
                return;
            case 1:
                activity.popAllAndExit((Boolean) value);
                return;
            case 2:
                activity.navigateToConfirm((Intent) value);
                return;
            // Every kind other than 0, 1 or 2 lands here, including negative values, so such an
            // observer must only receive StepData.
            default:
                activity.openStepFragment((StepData) value);
                return;
        }
    }
}
