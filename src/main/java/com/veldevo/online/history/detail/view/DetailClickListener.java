/*
 * Routes clicks on the detail history screen to one of two fragment handlers, chosen by the
 * clickType fixed at construction.
 */
package com.veldevo.online.history.detail.view;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int clickType;
    public final DetailHistoryFragment fragment;

    public DetailClickListener(DetailHistoryFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.clickType;
        // Only 0 selects the contact handler; every other value, such as 1, falls through to the
        // button action handler.
        if (i == 0) {
            DetailHistoryFragment$initObserver$7.onContactClick(this.fragment, it);
        } else {
            DetailHistoryFragment.onButtonActionClick(this.fragment, it);
        }
        return;
    }
}
