package com.veldevo.online.legacy.mvvm.module.credit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.legacy.mvvm.module.map.view.adapters.DetailOfMarkerAdapter;
import com.veldevo.online.modules.new_service.adapters.ServiceListAdapter;

/**
 * Shared click listener for three adapter types; adapter must match the type that kind selects,
 * else the cast throws.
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
            case 1:
                DetailOfMarkerAdapter.handleItemClick((DetailOfMarkerAdapter) this.adapter, this.position, view);
                return;
            // Any kind other than 0 and 1 goes to ServiceListAdapter.
            default:
                ServiceListAdapter.handleItemClick((ServiceListAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
