/*
 * One Observer type that serves four different LiveData callbacks of CreditStepsFragment and picks
 * one by the branch number given at construction.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionCreateResponseModel;

public final /* synthetic */ class CreditStepsObserver implements Observer {
    /**
     * With 0 the value is passed on unchanged, with 1 it is cast to TransactionCreateResponseModel
     * and with 2 to Boolean; any other number, such as 3 or 7, casts it to String for
     * onInputDialogConfirm.
     */
    public final /* synthetic */ int branch;
    public final /* synthetic */ CreditStepsFragment fragment;

    public /* synthetic */ CreditStepsObserver(CreditStepsFragment creditStepsFragment, int i) {
        this.branch = i;
        this.fragment = creditStepsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // If the value's type does not match the branch, the cast throws ClassCastException.
        switch (this.branch) {
            case 0:
                CreditStepsFragment.onViewCreatedError(this.fragment, obj);
                return;
            case 1:
                CreditStepsFragment.onOrderCreated(this.fragment, (TransactionCreateResponseModel) obj);
                return;
            case 2:
                CreditStepsFragment.onConfirmResult(this.fragment, (Boolean) obj);
                return;
            default:
                CreditStepsFragment.onInputDialogConfirm(this.fragment, (String) obj);
                return;
        }
    }
}
