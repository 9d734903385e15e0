/*
 * Routes observed values to the filter fragment, so one class serves three observations. The id
 * given at construction fixes, for the observer's whole life, which fragment method gets each
 * value and what type the value is cast to.
 */
package com.veldevo.online.history.main.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

import java.util.List;

// Shared observer; observerId selects which fragment callback receives the value.
public final class HistoryFilterFragmentObserver implements Observer {
    public final int observerId;
    public final HistoryFilterFragment fragment;

    public HistoryFilterFragmentObserver(HistoryFilterFragment historyFilterFragment, int i) {
        this.observerId = i;
        this.fragment = historyFilterFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final int i = this.observerId;
        final HistoryFilterFragment historyFilterFragment = this.fragment;
        // Ids 0 and 1 are matched exactly, and any other id, such as 2 or 7, falls to the custom
        // date handler. A value of the wrong type fails the cast with a ClassCastException.
        switch (i) {
            case 0:
                historyFilterFragment.onFilterDataChanged((List) obj);
                return;
            case 1:
                historyFilterFragment.onBottomSheetRequested((UniversalBottomSheetModel) obj);
                return;
            default:
                historyFilterFragment.onCustomDateFilterRequested((Intent) obj);
                return;
        }
    }
}
