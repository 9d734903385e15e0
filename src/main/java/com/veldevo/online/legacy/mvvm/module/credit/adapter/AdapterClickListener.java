package com.veldevo.online.legacy.mvvm.module.credit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener of BaseRecyclerViewAdapter rows (kind 0); the merged lambdas of the map detail
 * and service list adapters (kinds 1 and 2) are written inline in those adapters.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter type handles the click
        switch (this.kind) {
            // Kind 0 is set by BaseRecyclerViewAdapter.onBindViewHolder.
            case 0:
                BaseRecyclerViewAdapter.handleItemClick((BaseRecyclerViewAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
