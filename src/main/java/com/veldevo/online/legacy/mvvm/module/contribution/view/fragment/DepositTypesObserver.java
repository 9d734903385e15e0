/*
 * Lets one LiveData Observer class serve two DepositTypesFragment callbacks, chosen by the kind
 * set at construction. Kind 0 casts each emitted value to ResponseData for onResponseDataChanged.
 * Any other kind casts it to Boolean for onFlagChanged, so a value of the wrong type throws
 * ClassCastException.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.service.model.ResponseData;

public final class DepositTypesObserver implements Observer {
    public final int kind;
    public final DepositTypesFragment fragment;

    public DepositTypesObserver(DepositTypesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DepositTypesFragment.onResponseDataChanged(this.fragment, (ResponseData) obj);
                return;
            default:
                DepositTypesFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
