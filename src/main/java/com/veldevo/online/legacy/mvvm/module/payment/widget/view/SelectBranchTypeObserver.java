/*
 * Observer that passes each emitted value to a static SelectBranchType handler. Kind 0 sends a
 * String to loadBranchImage, and every other kind sends a ResponseData to showResponseError.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.service.model.ResponseData;

public final class SelectBranchTypeObserver implements Observer {
    public final int kind;
    public final SelectBranchType branchType;

    public SelectBranchTypeObserver(SelectBranchType selectBranchType, int kind) {
        this.kind = kind;
        this.branchType = selectBranchType;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SelectBranchType.loadBranchImage(this.branchType, (String) value);
                return;
            // Any kind except 0 lands here, so the observed data must then hold ResponseData
            // values.
            default:
                SelectBranchType.showResponseError(this.branchType, (ResponseData) value);
                return;
        }
    }
}
