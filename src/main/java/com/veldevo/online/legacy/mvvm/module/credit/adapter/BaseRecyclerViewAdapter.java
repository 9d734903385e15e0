/*
 * Keeps a RecyclerView adapter's items in one internal list and reports row clicks to one optional
 * listener. setData replaces the list and refreshes every row; addData appends and announces only
 * the new range. Each bind attaches an AdapterClickListener of kind 0 with the bound position,
 * which calls back into handleItemClick.
 */
package com.veldevo.online.legacy.mvvm.module.credit.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final ArrayList<D> data;

    private final int layout;
    private OnBaseRecyclerViewAdapterClickListener<D> onBaseRecyclerViewAdapterClickListener;

    public interface OnBaseRecyclerViewAdapterClickListener<D> {
        void onBaseRecyclerViewClickListener();

        void onBaseRecyclerViewItemClickListener(D item);

        void onBaseRecyclerViewItemClickListener(D item, int position);
    }

    public BaseRecyclerViewAdapter(@LayoutRes int layout) {
        this.layout = layout;
        this.data = new ArrayList<>();
    }

    public static void handleItemClick(BaseRecyclerViewAdapter adapter, int position, View view) {
        notifyItemClick(adapter, position, view);
    }

    private static void notifyItemClick(BaseRecyclerViewAdapter adapter, int position, View view) {
        // All three callbacks use the same listener field. One click calls
        // onBaseRecyclerViewClickListener first, then the item overload, then the
        // item-and-position overload. The field is read again before each call, so a listener
        // cleared inside one callback stops the later ones.
        OnBaseRecyclerViewAdapterClickListener clickListener = adapter.onBaseRecyclerViewAdapterClickListener;
        if (clickListener != null) {
            clickListener.onBaseRecyclerViewClickListener();
        }
        OnBaseRecyclerViewAdapterClickListener itemClickListener = adapter.onBaseRecyclerViewAdapterClickListener;
        if (itemClickListener != null) {
            itemClickListener.onBaseRecyclerViewItemClickListener(adapter.data.get(position));
        }
        OnBaseRecyclerViewAdapterClickListener positionClickListener = adapter.onBaseRecyclerViewAdapterClickListener;
        if (positionClickListener != null) {
            positionClickListener.onBaseRecyclerViewItemClickListener(adapter.data.get(position), position);
        }
    }

    public final void addData(List<? extends D> data) {
        int start = this.data.size();
        this.data.addAll(data);
        // start is the old size. With 3 items and 2 appended, rows 3 and 4 are announced as
        // inserted; data.size() here is the argument's size, not the new total.
        notifyItemRangeInserted(start, data.size());
    }

    public final D getData(int position) {
        return this.data.get(position);
    }

    /**
     * Returns the live backing list, so outside changes skip the notify calls that setData and
     * addData make.
     */
    public final ArrayList<D> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 0));
    }

    public final void setData(List<? extends D> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public final void setListener(OnBaseRecyclerViewAdapterClickListener<D> listener) {
        this.onBaseRecyclerViewAdapterClickListener = listener;
    }
}
