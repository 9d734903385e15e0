/*
 * Runnable that passes a root view and a sheet view to one of four static setupBottomSheet
 * methods, chosen by kind, across two fragment packages. It holds no other state, so running the
 * same instance again repeats the same call with the same two views.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import android.view.View;

import com.veldevo.online.legacy.view.ui.fragments.payment.SelectBankFragment;
import com.veldevo.online.legacy.view.ui.fragments.payment.SelectCardFragment;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View second;
    public final View third;

    public ViewActionRunnable(View rootView, View sheet, int kind) {
        this.kind = kind;
        this.second = rootView;
        this.third = sheet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SelectDictionaryExtendedFragment.setupBottomSheet(this.second, this.third);
                return;
            case 1:
                SelectBankFragment.setupBottomSheet(this.second, this.third);
                return;
            case 2:
                SelectCardFragment.setupBottomSheet(this.second, this.third);
                return;
            // This branch calls the class of the same name in the payment fragments package, not
            // the one in this package that kind 0 uses.
            default:
                com.veldevo.online.legacy.view.ui.fragments.payment.SelectDictionaryExtendedFragment.setupBottomSheet(this.second, this.third);
                return;
        }
    }
}
