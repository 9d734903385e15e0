/*
 * Observer that forwards each emitted value to one of four static CardType handlers, chosen by
 * kind. Values arrive untyped and are cast to the type the chosen handler takes.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.common.AccountsData;

public final class CardTypeObserver implements Observer {
    public final int kind;
    public final CardType cardType;

    public CardTypeObserver(CardType cardType, int kind) {
        this.kind = kind;
        this.cardType = cardType;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CardType.showIcon(this.cardType, (String) value);
                return;
            case 1:
                CardType.applyAmountLimits(this.cardType, (AccountsData) value);
                return;
            case 2:
                CardType.showPercent(this.cardType, (String) value);
                return;
            // Every kind other than 0, 1 and 2 reaches showAmount, so the observed value must then
            // be a String.
            default:
                CardType.showAmount(this.cardType, (String) value);
                return;
        }
    }
}
