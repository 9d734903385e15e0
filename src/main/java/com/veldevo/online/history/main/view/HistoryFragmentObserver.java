/*
 * Forwards observed values to static HistoryFragment methods, passing the held fragment as the
 * first argument, so the same class handles filter lists, refresh flags and filter-information
 * flags.
 */
package com.veldevo.online.history.main.view;

import androidx.lifecycle.Observer;

import java.util.List;

// Shared observer; observerId selects which fragment callback receives the value.
public final class HistoryFragmentObserver implements Observer {
    public final int observerId;
    public final HistoryFragment fragment;

    public HistoryFragmentObserver(HistoryFragment historyFragment, int i) {
        this.observerId = i;
        this.fragment = historyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final int i = this.observerId;
        final HistoryFragment historyFragment = this.fragment;
        // Id 0 expects a List and id 1 a Boolean; every other id is treated as the information
        // flag and is also cast to Boolean.
        switch (i) {
            case 0:
                HistoryFragment.applyFilters(historyFragment, (List) obj);
                return;
            case 1:
                HistoryFragment.onRefreshRequested(historyFragment, (Boolean) obj);
                return;
            default:
                HistoryFragment.showFilterInformation(historyFragment, (Boolean) obj);
                return;
        }
    }
}
