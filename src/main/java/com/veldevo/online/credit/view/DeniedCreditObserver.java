/*
 * Delivers observed values to one of two static DeniedCreditActivity handlers chosen by kind. Kind
 * 0 treats the value as a String for setDeniedText, and any other kind casts it to Boolean for
 * onFlagChanged.
 */
package com.veldevo.online.credit.view;

import androidx.lifecycle.Observer;

public final class DeniedCreditObserver implements Observer {
    // Selects which activity callback receives the observed value
    public final int kind;
    public final DeniedCreditActivity activity;

    public DeniedCreditObserver(DeniedCreditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                DeniedCreditActivity.setDeniedText(activity, (String) obj);
                return;
            // A mismatched kind and value type fails here with ClassCastException at delivery
            // time.
            default:
                DeniedCreditActivity.onFlagChanged(activity, (Boolean) obj);
                return;
        }
    }
}
