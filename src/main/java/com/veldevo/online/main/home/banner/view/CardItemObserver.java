/*
 * Adapts CardItemFragment's three open handlers to one lifecycle Observer, with the handler fixed
 * at construction by an integer kind.
 */
package com.veldevo.online.main.home.banner.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.menu.model.ServiceMenuData;

// Forwards observed values to the CardItemFragment handler chosen by kind.
public final class CardItemObserver implements Observer {
    public final int kind;
    public final CardItemFragment fragment;

    public CardItemObserver(CardItemFragment cardItemFragment, int kind) {
        this.kind = kind;
        this.fragment = cardItemFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentKind = this.kind;
        CardItemFragment cardItemFragment = this.fragment;
        // Kind 0 goes to the openService handler and kind 1 to the openCategory handler, and both
        // expect ServiceMenuData; any other kind goes to openPayment and expects a String, so a
        // value of the wrong type throws ClassCastException.
        switch (currentKind) {
            case 0:
                CardItemFragment.openService$lambda$17(cardItemFragment, (ServiceMenuData) obj);
                return;
            case 1:
                CardItemFragment.openCategory$lambda$18(cardItemFragment, (ServiceMenuData) obj);
                return;
            default:
                CardItemFragment.openPayment$lambda$19(cardItemFragment, (String) obj);
                return;
        }
    }
}
