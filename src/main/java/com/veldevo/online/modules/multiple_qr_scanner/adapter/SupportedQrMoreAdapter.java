/*
 * Lists QR icon models in a RecyclerView using support_qr_more_item rows. Each row shows the
 * model's colored icon, loaded by Glide, beside its name. The given list is kept as is and read
 * directly for the count and for each bound position.
 */
package com.veldevo.online.modules.multiple_qr_scanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core.qrRepository.model.QrIconModel;

import java.util.List;

public final class SupportedQrMoreAdapter extends RecyclerView.Adapter<SupportedQrMoreAdapter.ViewHolder> {

    private final List<QrIconModel> items;

    public SupportedQrMoreAdapter(@NonNull List<QrIconModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_qr_more_item, parent, false));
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
         * Both views are looked up right after the super constructor runs, so the inflated row
         * must contain an ImageView with id imageView and a TextView with id text.
         */
        private final ImageView image = (ImageView) findViewById(R.id.imageView);
        private final TextView text = (TextView) findViewById(R.id.text);

        public ViewHolder(@NonNull View v) {
            super(v);
        }

        @Override
        public void bind(@NonNull QrIconModel qrIconModel) {
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled row shows the newly bound icon.
            Glide.with(image).load(qrIconModel.getIcon_colored()).into(image);
            text.setText(qrIconModel.getName());
        }
    }
}
