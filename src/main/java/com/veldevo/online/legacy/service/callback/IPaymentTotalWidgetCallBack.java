/*
 * Callbacks for a payment total widget: a commission value, an amount change that returns a boxed
 * Double, and a label amount.
 */
package com.veldevo.online.legacy.service.callback;

public interface IPaymentTotalWidgetCallBack {
    void onComissionChanged(double comission);

    Double onAmountChanged(double a);

    void onLabelAmountChanged(double amKom);
}
