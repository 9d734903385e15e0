/*
 * Builds view models for a ViewModelProvider and hands each CreditStepsViewModel it creates the
 * payment parameter list given at construction. Any other requested class is rejected.
 */
package com.veldevo.online.modules.others.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldevo.online.core.menu.model.PaymentData;
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditStepsViewModel;

import java.util.ArrayList;

public final class BaseViewModelProviderFactory implements ViewModelProvider.Factory {

    private final ArrayList<PaymentData.Params> params;

    public BaseViewModelProviderFactory(ArrayList<PaymentData.Params> params) {
        this.params = params;
    }

    public final ArrayList<PaymentData.Params> getParams() {
        return this.params;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel.class itself also
        // gets a CreditStepsViewModel.
        if (modelClass.isAssignableFrom(CreditStepsViewModel.class)) {
            return (T) new CreditStepsViewModel(this.params);
        }
        // Thrown for any requested class that a CreditStepsViewModel cannot be assigned to.
        throw new IllegalArgumentException("Unknown class name");
    }
}
