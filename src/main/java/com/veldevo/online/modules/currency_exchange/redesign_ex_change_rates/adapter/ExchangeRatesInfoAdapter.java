/*
 * Shows a list of Information entries as rows of a title above its description in a RecyclerView.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its two TextViews once.
 * onBindViewHolder then only copies the entry at that position into them. The list is held by
 * reference, so getItemCount and binding always read whatever list is currently set.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.R;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.Information;

import java.util.List;

public final class ExchangeRatesInfoAdapter extends RecyclerView.Adapter<ExchangeRatesInfoAdapter.ViewHolder> {

    /**
     * Replaced by setInfoList; the RecyclerView redraws only after the adapter is notified of the
     * change.
     */
    private List<Information> infoList;

    public ExchangeRatesInfoAdapter(List<Information> infoList) {
        this.infoList = infoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ex_change_rates_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position ranges over 0 to getItemCount() - 1, so it always indexes the current list.
        Information info = infoList.get(position);
        holder.bind(info);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    public final List<Information> getInfoList() {
        return this.infoList;
    }

    public final void setInfoList(List<Information> infoList) {
        this.infoList = infoList;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView;
        private final TextView contentTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.itemExChangeRatesInfoTitle);
            contentTextView = itemView.findViewById(R.id.itemExChangeRatesInfoContent);
        }

        public final void bind(Information info) {
            titleTextView.setText(info.getTitle());
            contentTextView.setText(info.getDescription());
        }
    }
}
