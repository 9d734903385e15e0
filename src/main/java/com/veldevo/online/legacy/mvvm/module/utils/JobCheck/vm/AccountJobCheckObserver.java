/*
 * A single Observer class serves two LiveData streams of AccountJobCheckViewModel. The kind fixed
 * at construction decides which static view-model callback receives each emitted value.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.service.model.JobStatusData;

public final class AccountJobCheckObserver implements Observer {
    public final int kind;
    public final AccountJobCheckViewModel viewModel;

    public AccountJobCheckObserver(AccountJobCheckViewModel accountJobCheckViewModel, int kind) {
        this.kind = kind;
        this.viewModel = accountJobCheckViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        AccountJobCheckViewModel accountJobCheckViewModel = this.viewModel;
        // Kind 0 casts the value to JobStatusData. Every other kind casts it to Boolean, so
        // pairing a kind with the wrong stream throws ClassCastException on the first emission.
        switch (kind) {
            case 0:
                AccountJobCheckViewModel.onJobDataChanged(accountJobCheckViewModel, (JobStatusData) obj);
                return;
            default:
                AccountJobCheckViewModel.onLoadingChanged(accountJobCheckViewModel, (Boolean) obj);
                return;
        }
    }
}
