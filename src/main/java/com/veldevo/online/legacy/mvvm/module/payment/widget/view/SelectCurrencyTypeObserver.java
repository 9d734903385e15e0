/*
 * Observer bound to one SelectCurrencyType that sends each emitted value to a static handler
 * picked by kind. That value is an icon String, an item list, or a selected
 * SelectCurrencyItemModel. The cast in each branch fixes what the observed data must hold for that
 * kind.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.legacy.mvvm.module.payment.widget.model.SelectCurrencyItemModel;

import java.util.ArrayList;

public final class SelectCurrencyTypeObserver implements Observer {
    public final int kind;
    public final SelectCurrencyType currencyType;

    public SelectCurrencyTypeObserver(SelectCurrencyType selectCurrencyType, int kind) {
        this.kind = kind;
        this.currencyType = selectCurrencyType;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SelectCurrencyType.loadIcon(this.currencyType, (String) value);
                return;
            case 1:
                SelectCurrencyType.renderItems(this.currencyType, (ArrayList) value);
                return;
            // Kinds other than 0 and 1 all reach this branch and need a SelectCurrencyItemModel
            // value.
            default:
                SelectCurrencyType.notifyItemSelected(this.currencyType, (SelectCurrencyItemModel) value);
                return;
        }
    }
}
