/*
 * Binds a list of LimitData records to LimitCustomView rows in a RecyclerView. onCreateViewHolder
 * builds one view per row. onBindViewHolder then has the row's holder copy that position's title,
 * subtitle, amounts and description onto the view.
 */
package com.veldevo.online.modules.limit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.modules.limit.model.LimitData;
import com.veldevo.online.ui_component.auth.customview.LimitCustomView;

import java.util.List;

public final class LimitRecyclerAdapter extends RecyclerView.Adapter<LimitRecyclerAdapter.LimitViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes through getList only appear on
     * screen after the matching RecyclerView notify call.
     */
    private final List<LimitData> list;

    @Override
    public void onBindViewHolder(LimitViewHolder holder, int position) {
        // The position must be in [0, getItemCount()), which RecyclerView keeps as long as the
        // list size matches the last reported count.
        holder.bind(this.list.get(position));
    }

    public LimitRecyclerAdapter(List<LimitData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public LimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LimitCustomView view = new LimitCustomView(context, null);
        return new LimitViewHolder(view);
    }

    public final List<LimitData> getList() {
        return this.list;
    }

    public final class LimitViewHolder extends BaseViewHolder<LimitData> {
        private final LimitCustomView view;

        @Override
        public void bind(LimitData item) {
            this.view.setTitle(item.getTitle());
            this.view.setSubTitle(item.getSubTitle());
            // Total and used amounts go to the view together so it can draw the used share against
            // the total.
            this.view.setProgress(item.getTotalAmount(), item.getUsedAmount());
            this.view.setDescription(item.getDescription());
        }

        public LimitViewHolder(LimitCustomView view) {
            super(view);
            this.view = view;
        }
    }
}
