/*
 * Holds the payment parameter list that a payment view model is built with, and hands that same
 * list back to callers.
 */
package com.veldevo.online.modules.others.payment;

import com.veldevo.online.core.BaseViewModel;
import com.veldevo.online.core.menu.model.PaymentData;

import java.util.ArrayList;

public class BasePaymentViewModel extends BaseViewModel {

    /**
     * Stored by reference as passed in and never copied, so later changes to the caller's list
     * show through getParams.
     */
    private final ArrayList<PaymentData.Params> params;

    public BasePaymentViewModel(ArrayList<PaymentData.Params> params) {
        this.params = params;
    }

    public final ArrayList<PaymentData.Params> getParams() {
        return this.params;
    }
}
