/*
 * Shows a fixed list of answer variants as ItemCreditView rows in a RecyclerView, one new view per
 * holder. On each bind a row gets its text, centred alignment, margins that alternate by position
 * parity, and a selected state from the isSelected predicate. The row also gets a click listener.
 * A tap passes the variant and its current position to the base adapter's listener, if one is set.
 */
package com.veldevo.online.credit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.common.extention.ExtensionFunsKt;
import com.veldevo.online.core.extention.IntKt;
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.credit.custom_views.ItemCreditView;
import com.veldevo.online.credit.model.StepData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GridCreditAdapter extends BaseRecyclerViewAdapter {
    /**
     * Called with a variant's id on every bind. Its result is cast to Boolean and passed to the
     * view's selected state.
     */
    private final Function1 isSelected;
    /**
     * Read by position in bind and by size in getItemCount. The caller's list reference is kept as
     * is, so changes to it must be followed by the usual RecyclerView notifications.
     */
    private final List<StepData.Answer.Variant> items;

    public GridCreditAdapter(List<StepData.Answer.Variant> items, Function1<? super String, Boolean> isSelected) {
        super();
        this.items = items;
        this.isSelected = isSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Bridges the generic RecyclerView callback to the typed overload. The cast holds because
        // onCreateViewHolder only creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // A fresh ItemCreditView with no attribute set is built for each holder rather than
        // inflated into parent.
        ItemCreditView view = new ItemCreditView(context, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void updateData(List items) {
    }

    public final class ViewHolder extends BaseViewHolder<StepData.Answer.Variant> {
        private final ItemCreditView customview;

        public ViewHolder(ItemCreditView customview) {
            super(customview);
            this.customview = customview;
        }

        @Override
        public void bind(StepData.Answer.Variant item) {
            this.customview.setAlignmentCenter();
            this.customview.text(item.getText());
            // Parity of the absolute position picks the margins. For positions 0, 2 and 4 the
            // first value passed to margins is 0 and the other three are 4. For 1, 3 and 5 the
            // third value is 0 instead.
            if (getAbsoluteAdapterPosition() % 2 == 0) {
                ItemCreditView view = this.customview;
                Context context = view.getContext();
                ExtensionFunsKt.margins(view, IntKt.toPX(0, context), IntKt.toPX(4, getContext()), IntKt.toPX(4, getContext()), IntKt.toPX(4, getContext()));
            } else {
                ItemCreditView view = this.customview;
                Context context = view.getContext();
                ExtensionFunsKt.margins(view, IntKt.toPX(4, context), IntKt.toPX(4, getContext()), IntKt.toPX(0, getContext()), IntKt.toPX(4, getContext()));
            }
            // The predicate is asked again on each bind, so rebinding after the selected id
            // changes shows the new state.
            this.customview.selected((Boolean) GridCreditAdapter.this.isSelected.invoke(item.getId()));
            // Replaced on every bind so that a recycled view reports the variant it now shows, not
            // an earlier one.
            this.customview.setOnClickListener(view -> dispatchClick(GridCreditAdapter.this, item, ViewHolder.this, view));
        }

        // Entry point used by the shared click listener class.
        public static void dispatchClick(GridCreditAdapter adapter, StepData.Answer.Variant variant, ViewHolder holder, View view) {
            onItemClicked(adapter, variant, holder, view);
        }

        private static final void onItemClicked(GridCreditAdapter adapter, StepData.Answer.Variant variant, ViewHolder holder, View view) {
            // If no listener has been set on the adapter, a tap does nothing.
            ItemSelected listener = adapter.getListener();
            if (listener != null) {
                // The position is read at click time rather than captured at bind. A holder that
                // is no longer bound yields RecyclerView.NO_POSITION here.
                listener.onItemSelected(variant, holder.getBindingAdapterPosition());
            }
        }
    }
}
