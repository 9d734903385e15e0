/*
 * Callback contract with three selection events: a double amount, a SelectCurrencyItemModel and an
 * int slider position.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.callback;

import com.veldevo.online.legacy.mvvm.module.payment.widget.model.SelectCurrencyItemModel;

public interface IPaymentWidgetCard {
    void onAmountTypeDataSelected(double data);

    void onSelectCurrencyTypeDataSelected(SelectCurrencyItemModel data);

    void onSliderTypeDataSelected(int data);
}
