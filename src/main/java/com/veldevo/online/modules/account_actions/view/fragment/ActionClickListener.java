/*
 * Click listener that sends a view click to one of three static CardSwipeFragment handlers. It
 * passes the fragment, the account's actions and the clicked view. The handler is chosen by an
 * actionType that is fixed when the listener is built, so one class serves several buttons.
 */
package com.veldevo.online.modules.account_actions.view.fragment;

import android.view.View;

import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData;

public final class ActionClickListener implements View.OnClickListener {
    public final CardSwipeFragment fragment;
    /**
     * The actions object every handler receives; it is captured at construction, so the handlers
     * see the object as it was when the listener was set.
     */
    public final AccountActionData.AccountInfoActions actions;
    public final int actionType;

    public ActionClickListener(CardSwipeFragment fragment, AccountActionData.AccountInfoActions actions, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.actions = actions;
    }

    // actionType selects which fragment action handles the click
    @Override
    public final void onClick(View view) {
        // 0 toggles card details and 1 copies the card number. Any other value, not just 2, falls
        // through to copying the expiration date.
        switch (this.actionType) {
            case 0:
                CardSwipeFragment.toggleCardDetails(this.fragment, this.actions, view);
                return;
            case 1:
                CardSwipeFragment.copyCardNumber(this.fragment, this.actions, view);
                return;
            default:
                CardSwipeFragment.copyExpirationDate(this.fragment, this.actions, view);
                return;
        }
    }
}
