/*
 * Base RecyclerView adapter that stores a single item-selection listener for its subclasses and
 * leaves updateData to them.
 */
package com.veldevo.online.core_ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<LISTENER extends ItemSelected<MODEL>, MODEL, T extends BaseViewHolder<MODEL>>
        extends RecyclerView.Adapter<T> {

    /**
     * Null until listener or setListener is called; both methods assign this same field.
     */
    private LISTENER listener;

    public final LISTENER getListener() {
        return listener;
    }

    public final void listener(LISTENER listener) {
        this.listener = listener;
    }

    public final void setListener(LISTENER listener) {
        this.listener = listener;
    }

    public abstract void updateData(List<? extends MODEL> data);
}
