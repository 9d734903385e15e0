/*
 * Routes LiveData emissions to DepositWebviewFragment through one Observer class and a constructor
 * kind. With kind 0 each value is cast to ResponseData and handed to onResponseDataChanged. Every
 * other kind casts the value to Boolean for onFlagChanged, so the observed stream must carry the
 * type that matches the kind.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.service.model.ResponseData;

public final class DepositWebviewObserver implements Observer {
    public final int kind;
    public final DepositWebviewFragment fragment;

    public DepositWebviewObserver(DepositWebviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DepositWebviewFragment.onResponseDataChanged(this.fragment, (ResponseData) obj);
                return;
            default:
                DepositWebviewFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
