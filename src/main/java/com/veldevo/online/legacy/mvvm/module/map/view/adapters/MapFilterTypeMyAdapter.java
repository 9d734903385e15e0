/*
 * Lists map filter types as text rows, and all rows share one click listener from the caller. Each
 * row carries its type's name and code in a keyed view tag, which the listener reads to tell rows
 * apart.
 */
package com.veldevo.online.legacy.mvvm.module.map.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.veldevo.online.R;
import com.veldevo.online.legacy.mvvm.module.map.model.MapTypeModel;
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.MapIDConfig;

import java.util.List;

public final class MapFilterTypeMyAdapter extends RecyclerView.Adapter<MapFilterTypeMyAdapter.MyViewHolder> {
	
	private final List<MapTypeModel> myDataset;
	private final View.OnClickListener listener;

	public MapFilterTypeMyAdapter(@NonNull List<MapTypeModel> myDataset, @NonNull View.OnClickListener listener) {
		super();
		this.myDataset = myDataset;
		this.listener = listener;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_popular_dialog_item_layout, parent, false);
		return new MyViewHolder(view);
	}


	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		TextView tvPopularView = holder.getTvPopular();
			if (tvPopularView != null) {
				// Skipped when the layout has no tvPopular view, in which case the row shows no
				// name.
				tvPopularView.setText(myDataset.get(position).getName());
			}
		// The item carries its name and code under the filter tag key
		holder.itemView.setTag(MapIDConfig.INSTANCE.getMAP_FILTER_ITEM_TAG());
		// listOf keeps the array order, so index 0 holds the name and index 1 the code.
		holder.itemView.setTag(MapIDConfig.INSTANCE.getMAP_FILTER_ITEM_TAG(),
				CollectionsKt.listOf(new String[]{
						myDataset.get(position).getName(),
						myDataset.get(position).getCode()
				}));
		// The same listener instance goes on every row and tells rows apart only through the keyed
		// tag.
		holder.itemView.setOnClickListener(listener);
	}

	@Override
	public int getItemCount() {
		return this.myDataset.size();
	}

	public final class MyViewHolder extends RecyclerView.ViewHolder {
		@NonNull
		private final View view;
		@Nullable
		private final TextView tvPopular;

		@NonNull
		public final View getView() {
			return this.view;
		}

		@Nullable
		public final TextView getTvPopular() {
			return this.tvPopular;
		}

		public MyViewHolder(@NonNull View view) {
			super(view);
			this.view = view;
			// May be null when the inflated layout lacks tvPopular, which is why bind checks it.
			this.tvPopular = (TextView) view.findViewById(R.id.tvPopular);
		}
	}
}
