/*
 * Dispatches a filter click to one of two ViewHolder handlers in HistoryNewFilterAdapter, picking
 * the handler by which constructor built the listener.
 */
package com.veldevo.online.history.main.adapter;

import android.view.View;

import com.veldevo.online.history.main.model.HistoryFilterModel;

public final class HistoryFilterClickListener implements View.OnClickListener {
    public final int clickType;
    public final HistoryNewFilterAdapter.ViewHolder holder;
    public final HistoryFilterModel.Filter filter;

    /**
     * Holder-first argument order marks this listener as type 1, whose clicks go to
     * onFilterToggle.
     */
    public HistoryFilterClickListener(HistoryNewFilterAdapter.ViewHolder holder, HistoryFilterModel.Filter filter) {
        this.clickType = 1;
        this.holder = holder;
        this.filter = filter;
    }

    /**
     * Filter-first argument order marks it as type 0, whose clicks go to onFilterSelected.
     */
    public HistoryFilterClickListener(HistoryFilterModel.Filter filter, HistoryNewFilterAdapter.ViewHolder holder) {
        this.clickType = 0;
        this.filter = filter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        int i = this.clickType;
        if (i == 0) {
            HistoryNewFilterAdapter.ViewHolder.onFilterSelected(this.holder, this.filter, it);
        } else {
            HistoryNewFilterAdapter.ViewHolder.onFilterToggle(this.holder, this.filter, it);
        }
        return;
    }
}
