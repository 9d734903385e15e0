/*
 * Lists map work-mode options as text rows, and all rows share one click listener from the caller.
 * Each row carries its mode's name and code as a two-string list in a keyed view tag, which the
 * listener reads to know which mode was picked.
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
import com.veldevo.online.legacy.mvvm.module.map.model.MapWorkModeModel;
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.MapIDConfig;

import java.util.List;

public final class MapFilterWorkingAdapter extends RecyclerView.Adapter<MapFilterWorkingAdapter.MyViewHolder> {

	private final List<MapWorkModeModel> myDataset;
	private final View.OnClickListener listener;

	public MapFilterWorkingAdapter(@NonNull List<MapWorkModeModel> myDataset, @NonNull View.OnClickListener listener) {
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
		// The item carries its name and code under the work mode tag key
		holder.itemView.setTag(MapIDConfig.INSTANCE.getWORK_MODE_ITEM_TAG());
		// The code goes through String.valueOf, so both list entries are strings; for example,
		// code 2 is stored as "2" after the name.
		holder.itemView.setTag(MapIDConfig.INSTANCE.getWORK_MODE_ITEM_TAG(),
									   CollectionsKt.listOf(new String[]{
										myDataset.get(position).getName(),
										String.valueOf(myDataset.get(position).getCode())
								   }));
		// One listener instance serves every row and relies on the keyed tag to identify the mode.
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
