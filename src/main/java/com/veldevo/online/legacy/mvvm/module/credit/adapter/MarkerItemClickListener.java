/*
 * Click listener for CreditMapRecyclerViewAdapter rows. It carries the adapter, the row's
 * BaseMapAdapterModel.Item and its ViewHolder, and passes all three plus the clicked view to a
 * static ViewHolder handler. Kind 0 goes to onItemClick; every other kind goes to
 * onItemSecondaryClick, so one class routes either click with the same row data.
 */
package com.veldevo.online.legacy.mvvm.module.credit.adapter;

import android.view.View;

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;

public final class MarkerItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CreditMapRecyclerViewAdapter.ViewHolder holder;
    public final CreditMapRecyclerViewAdapter adapter;
    public final BaseMapAdapterModel.Item item;

    public MarkerItemClickListener(CreditMapRecyclerViewAdapter adapter, BaseMapAdapterModel.Item item,
            CreditMapRecyclerViewAdapter.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreditMapRecyclerViewAdapter.ViewHolder.onItemClick(this.adapter, this.item, this.holder, view);
                return;
            default:
                CreditMapRecyclerViewAdapter.ViewHolder.onItemSecondaryClick(this.adapter, this.item, this.holder, view);
                return;
        }
    }
}
