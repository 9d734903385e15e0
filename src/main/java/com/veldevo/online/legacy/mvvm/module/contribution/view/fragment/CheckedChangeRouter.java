/*
 * Sends a CompoundButton checked-state change to one of two static handlers, chosen by the kind
 * fixed at construction. Kind 0 casts target to DepositCreateFragment and calls its
 * onCheckBoxChanged; any other kind casts target to Chip and calls Chip.handleCheckedChange.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind selects which handler receives the change
        switch (this.kind) {
            case 0:
                DepositCreateFragment.onCheckBoxChanged((DepositCreateFragment) this.target, compoundButton, isChecked);
                return;
            // target must be a Chip for every kind except 0, or the cast throws
            // ClassCastException.
            default:
                Chip.handleCheckedChange((Chip) this.target, compoundButton, isChecked);
                return;
        }
    }
}
