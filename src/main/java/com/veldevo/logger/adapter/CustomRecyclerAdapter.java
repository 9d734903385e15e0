/*
 * Shows the captured network calls, one OverviewModel per row, listing status code, URL plus
 * method, time, duration and size. setItems swaps in a new list and rebinds every row. A row click
 * goes through the static dispatchItemClick to onItemViewClick, which passes that row's model to
 * the AdapterEvents callback given to the constructor.
 */
package com.veldevo.logger.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.veldevo.logger.R;
import com.veldevo.logger.model.OverviewModel;

import java.util.ArrayList;
import java.util.List;

public final class CustomRecyclerAdapter extends RecyclerView.Adapter<CustomRecyclerAdapter.MyViewHolder> {

    /**
     * Replaced by reference in setItems, not copied, so the caller's list is shown directly. Later
     * changes to it appear only after a rebind.
     */
    private List<OverviewModel> items;
    private final AdapterEvents onClickItem;

    public static void dispatchItemClick(OverviewModel model, CustomRecyclerAdapter adapter, View view) {
        onItemViewClick(model, adapter, view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        OverviewModel response = this.items.get(position);
        holder.getCodeTextview().setText(String.valueOf(response.getStatusCode()));
        // URL and method are joined with no separator: a URL ending in /users with method GET
        // shows as "/usersGET".
        holder.getApiTextview().setText(response.getNetWorkResponseUrl() + response.getRequestMethod());
        holder.getTimeTextview().setText(response.getNetWorkResponseTime());
        holder.getDurationTextview().setText(response.getResponseDuration() + " ms");
        // For responses the interceptor did not read, the stored size is the text "null", so the
        // row shows "null b".
        holder.setNumberText(response.getResponseSize());
        // Set again on every bind, so a recycled row reports the model it currently shows rather
        // than an older one.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(response, this, view));
        int statusCode = response.getStatusCode();
        // 2xx codes show green and 5xx codes blue. Anything else shows red, including 1xx, 3xx and
        // 4xx: 404 is red and 503 is blue.
        if (200 <= statusCode && statusCode < 300) {
            holder.getCodeTextview().setTextColor(Color.GREEN);
        } else if (500 <= statusCode && statusCode < 600) {
            holder.getCodeTextview().setTextColor(Color.BLUE);
        } else {
            holder.getCodeTextview().setTextColor(Color.RED);
        }
    }

    private static final void onItemViewClick(OverviewModel state, CustomRecyclerAdapter adapter, View view) {
        adapter.onClickItem.onItemClick(state);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public CustomRecyclerAdapter(AdapterEvents onClickItem) {
        super();
        this.onClickItem = onClickItem;
        this.items = new ArrayList<>();
    }

    public final void setItems(List<OverviewModel> overviewModel) {
        this.items = overviewModel;
        // Rebinds every row, since the new list may differ from the old one in any position.
        notifyDataSetChanged();
    }


    public final class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView apiTextview;
        private final TextView codeTextview;
        private final TextView durationTextview;
        private final TextView sizeTextview;
        private final TextView timeTextview;

        public MyViewHolder(View view) {
            super(view);
            // These ids must exist in network_item. A missing id gives a null view, which fails
            // when the row is bound.
            View codeView = view.findViewById(R.id.code_textview);
            this.codeTextview = (TextView) codeView;
            View apiView = view.findViewById(R.id.api_textview);
            this.apiTextview = (TextView) apiView;
            View timeView = view.findViewById(R.id.time_textview);
            this.timeTextview = (TextView) timeView;
            View durationView = view.findViewById(R.id.duration_textview);
            this.durationTextview = (TextView) durationView;
            View sizeView = view.findViewById(R.id.size_textview);
            this.sizeTextview = (TextView) sizeView;
        }

        public final TextView getApiTextview() {
            return this.apiTextview;
        }

        public final TextView getCodeTextview() {
            return this.codeTextview;
        }

        public final TextView getDurationTextview() {
            return this.durationTextview;
        }

        public final TextView getSizeTextview() {
            return this.sizeTextview;
        }

        public final TextView getTimeTextview() {
            return this.timeTextview;
        }

        public final void setNumberText(String number) {
            this.sizeTextview.setText(number + " b");
        }
    }

    public interface AdapterEvents {
        void onItemClick(OverviewModel overviewModel);
    }
}
