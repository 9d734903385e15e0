/*
 * LiveData observer that sends each emitted value to one of two CardSwipeFragment handlers. The
 * handler is chosen by a type fixed at construction, and the value is cast to the type that
 * handler expects.
 */
package com.veldevo.online.modules.account_actions.view.fragment;

import androidx.lifecycle.Observer;

public final class CardSwipeObserver implements Observer {
    public final CardSwipeFragment fragment;
    /**
     * 0 means the observed value is the CVV string; any other value means it is the flip Boolean.
     */
    public final int type;

    public CardSwipeObserver(CardSwipeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // type selects which fragment callback receives the value
    @Override
    public final void onChanged(Object obj) {
        // Type 0 casts the value to String for onCvvUpdated. Every other type casts it to Boolean
        // for onFlipRequested, so attaching an observer to LiveData of the wrong value type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                CardSwipeFragment.onCvvUpdated(this.fragment, (String) obj);
                return;
            default:
                CardSwipeFragment.onFlipRequested(this.fragment, (Boolean) obj);
                return;
        }
    }
}
