/*
 * Routes observed values to one of five AutoPaymentFragment callbacks, chosen by an integer fixed
 * at construction, so one class can act as several observers. Each value is cast to the type that
 * its callback expects.
 */
package com.veldevo.online.autopayment.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

import java.util.List;

public final class AutoPaymentObserver implements Observer {
    // selects which fragment callback receives the value
    public final int kind;
    public final AutoPaymentFragment fragment;

    public AutoPaymentObserver(AutoPaymentFragment autoPaymentFragment, int i) {
        this.kind = i;
        this.fragment = autoPaymentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AutoPaymentFragment autoPaymentFragment = this.fragment;
        // Kind 0 takes a List, 1 a String, 2 an Intent and 3 a bottom-sheet model. Any other kind
        // falls to the default and is treated as ServiceMenuData, so a mismatched value throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                autoPaymentFragment.updateList((List) obj);
                return;
            case 1:
                autoPaymentFragment.showToast((String) obj);
                return;
            case 2:
                autoPaymentFragment.openPaymentActivity((Intent) obj);
                return;
            case 3:
                autoPaymentFragment.showBottomSheet((UniversalBottomSheetModel) obj);
                return;
            default:
                autoPaymentFragment.navigateToCategory((ServiceMenuData) obj);
                return;
        }
    }
}
