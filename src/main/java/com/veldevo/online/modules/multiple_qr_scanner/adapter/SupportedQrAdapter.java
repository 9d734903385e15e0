/*
 * Shows a list of QR icon models in a RecyclerView, one support_qr_item row per entry, loading
 * each model's uncolored icon with Glide. The adapter keeps the list it was given, so the list's
 * size gives getItemCount and each position indexes straight into it.
 */
package com.veldevo.online.modules.multiple_qr_scanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core.qrRepository.model.QrIconModel;

import java.util.List;

public final class SupportedQrAdapter extends RecyclerView.Adapter<SupportedQrAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; outside changes appear only after the RecyclerView is
     * notified.
     */
    private final List<QrIconModel> items;

    public SupportedQrAdapter(@NonNull List<QrIconModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_qr_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends BaseViewHolder<QrIconModel> {

        /**
         * Field initialisers run right after the super constructor, so the inflated
         * support_qr_item layout must hold an ImageView with id imageView.
         */
        private final ImageView image = (ImageView) findViewById(R.id.imageView);

        public ViewHolder(@NonNull View v) {
            super(v);
        }

        @Override
        public void bind(final @NonNull QrIconModel item) {
            Glide.with(image).load(item.getIcon_uncolored()).into(image);
        }
    }
}
