/*
 * A single LiveData Observer class shared by several screens. The kind field selects which static
 * handler receives each emitted value, and second and third carry that handler's extra arguments.
 * Each branch casts the stored objects and the value to the types its handler expects, so if kind
 * does not match the stored objects, the first emission fails with ClassCastException.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.menu.model.PaymentData;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.legacy.service.model.DictionaryExtendedData;
import com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment;
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity;

import java.util.ArrayList;

public final class ActionObserver implements Observer {
    public final int kind;
    public final Object second;
    public final Object third;

    public ActionObserver(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut constructor for kind 1. It stores the branch view in third and the payment value in
     * second, the reverse of the parameter order, which matches the casts in case 1.
     */
    public ActionObserver(SelectBranchType selectBranchType, PaymentData.Value paymentValue) {
        this.kind = 1;
        this.third = selectBranchType;
        this.second = paymentValue;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SelectBranchType.updateDependentFields((ArrayList) this.second, (SelectBranchType) this.third, (ArrayList) value);
                return;
            case 1:
                SelectBranchType.applySelectedBranch((SelectBranchType) this.third, (PaymentData.Value) this.second, (DictionaryExtendedData) value);
                return;
            case 2:
                SelectDictionaryExtendedFragment.updateLoading((SelectDictionaryExtendedFragment) this.second, (View) this.third, (Boolean) value);
                return;
            case 3:
                ServiceGroupFragment.onMenuDataReceived((ServiceGroupFragment) this.second, (View) this.third, (ServiceMenuData) value);
                return;
            // Every kind outside 0 to 3 reaches this branch, not only 4.
            default:
                MultiQRScannerActivity.onViewReady((MultiQRScannerActivity) this.second, (Bundle) this.third, (Boolean) value);
                return;
        }
    }
}
