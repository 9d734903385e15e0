/*
 * Shows a list of SettingsData rows in a RecyclerView and reports taps on them. The adapter keeps
 * the caller's own list rather than a copy, so getItemCount and onBindViewHolder read whatever
 * that list holds at the time; a change to it still needs the usual RecyclerView notify calls
 * before it shows. onCreateViewHolder inflates item_settings, MyViewHolder looks up its four views
 * once, and onBindViewHolder fills them and sets a click listener for the row. A tap goes through
 * onItemClick and forwardItemClick to the SettingsAdapterListener given to the constructor.
 */
package com.veldevo.online.main.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.core.extention.ImageViewKt;
import com.veldevo.online.main.R;
import com.veldevo.online.main.settings.model.SettingsData;

import java.util.ArrayList;

public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.MyViewHolder> {
    private final ArrayList<SettingsData> myDataset;

    private final SettingsAdapterListener onClickListener;

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private TextView textViewBadge;
        private ImageView imageViewChevron;

        /**
         * The casts assume item_settings holds these ids with these view types; a missing id
         * leaves a null field that fails later in bind, and a wrong type fails here with
         * ClassCastException.
         */
        public MyViewHolder(View view) {
            super(view);
            View iconView = view.findViewById(R.id.imageViewIcon);
            this.imageView = (ImageView) iconView;
            View chevronView = view.findViewById(R.id.imageViewChevron);
            this.imageViewChevron = (ImageView) chevronView;
            View nameView = view.findViewById(R.id.textViewName);
            this.textView = (TextView) nameView;
            View badgeView = view.findViewById(R.id.textViewBadge);
            this.textViewBadge = (TextView) badgeView;
        }

        /**
         * Called for each bind, so every view is set on every call: the icon through the shared
         * loadImage extension, then the title, badge and chevron, which leaves nothing from a
         * recycled row's earlier item.
         */
        public final void bind(SettingsData settingsData) {
            ImageViewKt.loadImage(this.imageView, settingsData.getIcon());
            this.textView.setText(settingsData.getTitle());
            // A hidden badge takes no space in the row.
            this.textViewBadge.setVisibility(settingsData.getHas_indicator() ? View.VISIBLE : View.GONE);
            this.imageViewChevron.setVisibility(settingsData.getHas_arrow() ? View.VISIBLE : View.GONE);
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final ImageView getImageViewChevron() {
            return this.imageViewChevron;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final TextView getTextViewBadge() {
            return this.textViewBadge;
        }

        /**
         * These setters only swap the references that bind writes to; they do not add the new view
         * to the row's layout.
         */
        public final void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public final void setImageViewChevron(ImageView imageView) {
            this.imageViewChevron = imageView;
        }

        public final void setTextView(TextView textView) {
            this.textView = textView;
        }

        public final void setTextViewBadge(TextView textView) {
            this.textViewBadge = textView;
        }
    }

    /**
     * Implemented by the adapter's owner to receive the SettingsData of the row that was tapped.
     */
    public interface SettingsAdapterListener {
        void onItemsClickListener(SettingsData settingsData);
    }

    public SettingsAdapter(ArrayList<SettingsData> dataset, SettingsAdapterListener settingsAdapterListener) {
        this.myDataset = dataset;
        this.onClickListener = settingsAdapterListener;
    }

    // Entry point used by the shared click dispatcher
    public static void onItemClick(SettingsAdapter adapter, SettingsData data, View view) {
        forwardItemClick(adapter, data, view);
    }

    /**
     * The view argument is not used; only the item reaches the listener, and a null listener
     * passed to the constructor would fail here on the first tap.
     */
    private static final void forwardItemClick(SettingsAdapter settingsAdapter, SettingsData settingsData, View view) {
        settingsAdapter.onClickListener.onItemsClickListener(settingsData);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes as soon as the caller edits
        // that list.
        return this.myDataset.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // position indexes the list directly and must lie in 0..size-1, which holds as long as the
        // list and the count RecyclerView last saw agree.
        SettingsData settingsData = this.myDataset.get(position);
        SettingsData item = settingsData;
        myViewHolder.bind(item);
        // A new listener is set on every bind, so a recycled row never reports the item it showed
        // before.
        myViewHolder.itemView.setOnClickListener(view -> onItemClick(this, item, view));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent, while the parent's layout params still apply to the inflated view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_settings, viewGroup, false);
        return new MyViewHolder(inflate);
    }
}
