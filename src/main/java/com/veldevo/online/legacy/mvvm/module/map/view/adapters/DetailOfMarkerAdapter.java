/*
 * Binds SubItems into the rows of a marker's detail sheet, and picks each row's layout from the
 * runtime type of the item's payload: plain text, schedule, cashback, address, category, workdays
 * or services. Holders are reused, so every bind first resets the shared row state and then lets
 * one branch show or hide the icons, headers and cashback block. Icons load through Glide from the
 * base url, a display-metrics segment and the icon name. Payloads with several entries fill a
 * sub-title container that follows the item's expanded flag, and a click flips that flag and
 * rebinds the whole list.
 */
package com.veldevo.online.legacy.mvvm.module.map.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject;
import com.veldevo.online.legacy.mvvm.module.map.model.SubItems;
import com.veldevo.online.legacy.util.helpers.BaseFunctions;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DetailOfMarkerAdapter
		extends RecyclerView.Adapter<DetailOfMarkerAdapter.MyViewHolder> {

	private final Context context;
	private final List<SubItems> myDataset;
	private final String url;
	private final LayoutInflater layoutInflater;
	private final int closeColor;
	private final int currentColor;
	private final int textColor;

	public DetailOfMarkerAdapter(
			Context context, List<SubItems> myDataset, String url, LayoutInflater layoutInflater
	) {
		super();

		this.context = context;
		this.myDataset = myDataset;
		this.url = url;
		this.layoutInflater = layoutInflater;


		// The three colors are resolved once per adapter, so each bind only reuses these int
		// values.
		this.closeColor = ContextCompat.getColor(context, R.color.in_map_close_color);
		this.currentColor =
				ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.colorUltramarine);
		this.textColor = ContextCompat.getColor(context, R.color.in_map_text_color);
	}

	@Override
	public DetailOfMarkerAdapter.MyViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType
	) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.bottom_sheet_dialog_detail_item_layout, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void	onBindViewHolder(
			DetailOfMarkerAdapter.MyViewHolder holder, final int position
	) {
		// These resets undo what an earlier bind of a recycled holder left behind, such as open
		// sub-titles, a colored header or a row the Services branch collapsed to zero height.
		holder.getLinearLayoutSubTitles().setVisibility(View.GONE);
		holder.getTvHeaderLeft()
				.setTextColor(this.textColor);
		holder.getLinearLayoutParent().getLayoutParams().height = holder.parentHeight;
		holder.getLinearLayoutParent().setVisibility(View.VISIBLE);
		// A null payload or an unmatched type takes no branch, so that row gets only the resets
		// above and the click listener.
		Object any = myDataset.get(position).getAny(); {
			if (any instanceof String dataString) {
				holder.getLinearLayoutCashBack().setVisibility(View.GONE);
				holder.getImageViewleftIcon().setVisibility(View.GONE);
				holder.getImageViewRightIcon().setVisibility(View.GONE);
				holder.getTvHeaderRight().setVisibility(View.GONE);
				holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
				holder.getTvHeaderLeft().setText(dataString);
				}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.Schedule dataSchedule) {
				holder.getLinearLayoutCashBack().setVisibility(View.GONE);
				holder.getImageViewleftIcon().setVisibility(View.GONE);
				holder.getImageViewRightIcon().setVisibility(View.GONE);
				holder.getTvHeaderRight().setVisibility(View.GONE);
				holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
				holder.getTvHeaderLeft().setText(dataSchedule.getTitle());
				// Schedule titles use the current color, and the reset at the top restores the
				// plain text color on the next bind.
				holder.getTvHeaderLeft().setTextColor(currentColor);
			}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.CashBack dataCashBack) {
				holder.getImageViewleftIcon().setVisibility(View.GONE);
				holder.getImageViewRightIcon().setVisibility(View.GONE);
				// Cashback is the only branch that shows the cashback block; every other branch
				// that changes it hides it.
				holder.getLinearLayoutCashBack().setVisibility(View.VISIBLE);
				holder.getTvHeaderRight().setVisibility(View.GONE);
				holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
				holder.getTvHeaderLeft().setText(dataCashBack.getTitle());
			}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.Address dataAddress) {
				holder.getLinearLayoutCashBack().setVisibility(View.GONE);
				holder.getImageViewleftIcon().setVisibility(View.VISIBLE);
				// The url and the metrics string are joined directly, and a slash comes only
				// before the icon name.
				Glide.with(this.context)
						.load(this.url + BaseFunctions.getDisplayMetrics(context) + "/" + dataAddress.getIcon())
						.into(holder.getImageViewleftIcon());
				holder.getImageViewRightIcon().setVisibility(View.GONE);
				holder.getTvHeaderRight().setVisibility(View.GONE);
				holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
				holder.getTvHeaderLeft().setText(dataAddress.getTitle());
			}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.Category dataCategory) {
				holder.getLinearLayoutCashBack().setVisibility(View.GONE);
				// With an empty item list, this branch changes only the cashback block.
				if (!dataCategory.getItems().isEmpty()) {
					holder.getImageViewleftIcon().setVisibility(View.VISIBLE);
					// The expand arrow shows only for two or more items, because a single item has
					// nothing to expand into.
					holder.getImageViewRightIcon().setVisibility(
								dataCategory.getItems().size() > 1 ? View.VISIBLE : View.GONE
					);
					holder.getTvHeaderRight().setVisibility(View.GONE);
					holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
					holder.getTvHeaderLeft().setText(dataCategory.getTitle());
					holder.getTvHeaderLeft().setTextColor(currentColor);
					if (dataCategory.getItems().size() > 1) {
						// The container must be cleared first, or sub-rows from the holder's
						// earlier binds would pile up.
						holder.getLinearLayoutSubTitles().removeAllViews();
						for (String item : dataCategory.getItems()) {
							// With a null parent the root's XML layout params are dropped, so the
							// row takes the container's default params in addView.
							View view = layoutInflater.inflate(
									R.layout.bottom_sheet_dialog_detail_sub_item_layout, null
							);
							((ImageView) view.findViewById(R.id.boldDotImage)).setVisibility(View.VISIBLE);
							((TextView) view.findViewById(R.id.tvSubHeaderLeft)).setText(item);
							((TextView) view.findViewById(R.id.tvSubHeaderRight)).setVisibility(View.GONE);
							((ImageView) view.findViewById(R.id.boldDotImage)).setVisibility(View.VISIBLE);
							holder.getLinearLayoutSubTitles().addView(view);
						}
						holder.getLinearLayoutSubTitles().setVisibility(
								!myDataset.get(position).getExpanded() ? View.GONE : View.VISIBLE
						);
						// A collapsed row shows arrow_up_map and an expanded row shows
						// arrow_down_map.
						holder.getImageViewRightIcon().setImageResource(
								!myDataset.get(position).getExpanded()
										? R.drawable.arrow_up_map
										: com.veldevo.online.common.R.drawable.arrow_down_map
						);
					}
				}
			}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.Workdays dataWorkdays) {
				// With no workday entries, this branch leaves the row as the resets left it.
				if (!dataWorkdays.getItems().isEmpty()) {
					holder.getImageViewleftIcon().setVisibility(View.VISIBLE);
					Glide.with(this.context)
							.load(this.url + BaseFunctions.getDisplayMetrics(context) + "/" + dataWorkdays.getIcon())
							.into(holder.getImageViewleftIcon());
					holder.getLinearLayoutCashBack().setVisibility(View.GONE);
					// Hours are expected as "start - end", for example "08:00 - 17:30", which
					// becomes startHour "08" and endHour "17". Text without "-" skips this block
					// and is shown as it is beside the day.
					String hours = StringsKt.trim(dataWorkdays.getItems().get(0).getHours()).toString();
					if (StringsKt.contains(hours, "-", false)) {
						// Only the first two parts are used. For example, "08:00 - 17:30" splits
						// into "08:00 " and " 17:30", and trimming gives "08:00" and "17:30".
						List times = StringsKt.split(
								hours, new String[]{"-"}, false, 0
						);
						String startHour = StringsKt.trim((String) times.get(0)).toString();
						String endHour = StringsKt.trim((String) times.get(1)).toString();
						boolean startHourHasDots = StringsKt.contains(
								startHour, ":", false
						);
						boolean endHourHasDots = StringsKt.contains(
								endHour, ":", false
						);
						// Only the part before the first colon is kept, so "08:00" becomes "08". A
						// value with no colon, such as "8", stays "8" and can never equal "00".
						startHour = startHourHasDots
								? StringsKt.trim(StringsKt.split(
								startHour, new String[]{":"}, false, 0
										).get(0)
					   ).toString()
								: startHour;
						endHour = endHourHasDots
								? StringsKt.trim(StringsKt.split(
						 endHour, new String[]{":"}, false, 0
									).get(0)
					   ).toString()
								: endHour;
						// A range from hour 00 to hour 23 means the point works around the clock
						if (Intrinsics.areEqual(startHour, "00") && Intrinsics.areEqual(endHour, "23")) {
							holder.getImageViewRightIcon().setVisibility(View.GONE);
							holder.getTvHeaderRight().setVisibility(View.GONE);
							holder.getTvHeaderLeft().setText(
									context.getString(R.string.map_other_around_the_clock)
							);
							// Returning here skips the close and current coloring, the sub-rows
							// and the click listener, so the old listener is cleared first.
							holder.itemView.setOnClickListener(null);
							return;
						}
						// On this path the right header shows the raw hours from the item, not the
						// trimmed copy used for parsing.
						holder.getImageViewRightIcon().setVisibility(
									dataWorkdays.getItems().size() > 1 ? View.VISIBLE : View.GONE
						);
						holder.getTvHeaderRight().setVisibility(View.VISIBLE);
						holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
						holder.getTvHeaderLeft().setText(
									dataWorkdays.getItems().get(0).getDay()
					   );
						holder.getTvHeaderRight().setText(
									dataWorkdays.getItems().get(0).getHours()
					   );
					} else {
						holder.getImageViewRightIcon().setVisibility(
								dataWorkdays.getItems().size() > 1 ? View.VISIBLE : View.GONE
						);
						holder.getTvHeaderRight().setVisibility(View.VISIBLE);
						holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
						holder.getTvHeaderLeft().setText(
								dataWorkdays.getItems().get(0).getDay()
						);
						holder.getTvHeaderRight().setText(hours);
					}
					// Close is applied before current, so an entry flagged as both shows the
					// current color.
					if (dataWorkdays.getItems()
									.get(0).is_close()) {
						holder.getTvHeaderLeft().setTextColor(closeColor);
						holder.getTvHeaderRight().setTextColor(closeColor);
					}
					if (dataWorkdays.getItems()
									.get(0).is_current()) {
						holder.getTvHeaderLeft().setTextColor(currentColor);
						holder.getTvHeaderRight().setTextColor(currentColor);
					}
					// Item 0 is already in the header, so sub-rows start at index 1. With seven
					// items, the header shows item 0 and the container holds items 1 to 6.
					if (dataWorkdays.getItems().size() > 1) {
						holder.getLinearLayoutSubTitles().removeAllViews();

						int size = dataWorkdays.getItems().size();
						for (int x = 1; x < size; x++) {
							View view = layoutInflater.inflate(
									R.layout.bottom_sheet_dialog_detail_sub_item_layout, null
							);
							TextView subHeaderLeft = view.findViewById(R.id.tvSubHeaderLeft);
							TextView subHeaderRight = view.findViewById(R.id.tvSubHeaderRight);
							// Workday sub-rows hide the dot that category and service sub-rows
							// show.
							view.findViewById(R.id.boldDotImage).setVisibility(View.GONE);
							subHeaderLeft.setText(
										dataWorkdays.getItems().get(x).getDay()
							);
							subHeaderRight.setText(
									 dataWorkdays.getItems().get(x).getHours()
							);
							// Each sub-row starts with the plain text color, and the checks below
							// may override it.
							subHeaderLeft.setTextColor(this.textColor);
							subHeaderRight.setTextColor(this.textColor);
							// Sub-row hours go through the same split and colon trimming as the
							// header.
							String excludedHour = StringsKt.trim(dataWorkdays.getItems().get(x).getHours()).toString();
							if (StringsKt.contains(excludedHour, "-", false)) {
								List times = StringsKt.split(
										excludedHour, new String[]{"-"}, false, 0
										);
								String startHour = StringsKt.trim((String) times.get(0)).toString();
								String endHour = StringsKt.trim((String) times.get(1)).toString();
								boolean startHourHasDots = StringsKt.contains(
										startHour, ":", false
										);
								boolean endHourHasDots = StringsKt.contains(
										endHour, ":", false
										);
								startHour = !startHourHasDots
										? startHour
										: StringsKt.trim(StringsKt.split(
												startHour, new String[]{":"}, false, 0
												).get(0)
									).toString();
								endHour = !endHourHasDots
										? endHour
										: StringsKt.trim(StringsKt.split(
												endHour, new String[]{":"}, false, 0
												).get(0)
									).toString();
								// Here both "00 - 23" and "00 - 00" mark a sub-row as closed,
								// while the header treats "00 - 23" as around the clock. For
								// example, "00:00 - 00:00" trims to "00" and "00" and gets the
								// close color.
								if ((
											Intrinsics.areEqual(startHour, "00") && Intrinsics.areEqual(endHour, "23")
										) || (
											Intrinsics.areEqual(startHour, "00") && Intrinsics.areEqual(endHour, "00")
										)) {
									subHeaderLeft.setTextColor(closeColor);
									subHeaderRight.setTextColor(closeColor);
								}
							} else if (dataWorkdays.getItems().get(x).is_close()) {
								subHeaderLeft.setTextColor(closeColor);
								subHeaderRight.setTextColor(closeColor);
							}
							// Current is applied last, so it overrides any close coloring on the
							// same sub-row.
							if (dataWorkdays.getItems().get(x).is_current()) {
								subHeaderLeft.setTextColor(currentColor);
								subHeaderRight.setTextColor(currentColor);
							}

							holder.getLinearLayoutSubTitles().addView(view);
						}

						holder.getLinearLayoutSubTitles().setVisibility(
								!myDataset.get(position).getExpanded() ? View.GONE : View.VISIBLE
						);

						holder.getImageViewRightIcon().setImageResource(
								!myDataset.get(position).getExpanded()
										? R.drawable.arrow_up_map
										: com.veldevo.online.common.R.drawable.arrow_down_map
						);
					}
				}
			}
			else if (any instanceof com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject.Data.Services dataServices) {
					// A Services row without items is collapsed to zero height and hidden, and the
					// method returns before setting a click listener. The height and visibility
					// are restored at the start of every bind.
					if (dataServices.getItems() == null || dataServices.getItems().isEmpty()) {
						// Only the height in the existing layout params changes here, and the
						// reset at the top writes parentHeight back into it.
						LinearLayout linearLayout = holder.getLinearLayoutParent();
						ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
						layoutParams.height = 0;
						holder.getLinearLayoutParent().setVisibility(View.GONE);
						return;
					}

					holder.getLinearLayoutCashBack().setVisibility(View.GONE);
					holder.getImageViewleftIcon().setVisibility(View.VISIBLE);
					Glide.with(this.context)
									.load(
											 this.url + BaseFunctions.getDisplayMetrics(context) + "/" + dataServices.getIcon())
									.into(holder.getImageViewleftIcon());
					holder.getImageViewRightIcon().setVisibility(
								 dataServices.getItems().size() > 1 ? View.VISIBLE : View.GONE
					 );
					holder.getTvHeaderRight().setVisibility(View.GONE);
					holder.getTvHeaderLeft().setVisibility(View.VISIBLE);
					holder.getTvHeaderLeft().setText(dataServices.getTitle());
					holder.getTvHeaderLeft().setTextColor(currentColor);
					if (dataServices.getItems().size() > 1) {
						holder.getLinearLayoutSubTitles().removeAllViews();
						// Each service entry becomes a dotted sub-row that shows only its title.
						Iterator iterator = dataServices.getItems().iterator();

						while (iterator.hasNext()) {
							DetailApiObject.Data.ServicesItems item = (DetailApiObject.Data.ServicesItems) iterator.next();
							View view = layoutInflater.inflate(
									R.layout.bottom_sheet_dialog_detail_sub_item_layout, null
							);
							view.findViewById(R.id.boldDotImage).setVisibility(View.VISIBLE);
							((TextView) view.findViewById(R.id.tvSubHeaderLeft)).setText(item.getTitle());
							((TextView) view.findViewById(R.id.tvSubHeaderRight)).setVisibility(View.GONE);
							((ImageView) view.findViewById(R.id.boldDotImage)).setVisibility(View.VISIBLE);
							holder.getLinearLayoutSubTitles().addView(view);
						}
						holder.getLinearLayoutSubTitles().setVisibility(
								 !myDataset.get(position).getExpanded() ? View.GONE : View.VISIBLE
						 );

						holder.getImageViewRightIcon().setImageResource(
								 !myDataset.get(position).getExpanded()
										 ? R.drawable.arrow_up_map
										 : com.veldevo.online.common.R.drawable.arrow_down_map
						 );
					}
			}
		}
		// Clicking a row toggles its expanded state
		holder.itemView.setOnClickListener(v -> {
			// The row's position is captured at bind time, and notifyDataSetChanged rebinds every
			// row so the new expanded state shows.
			myDataset.get(position).setExpanded(!myDataset.get(position).getExpanded());
			notifyDataSetChanged();
		});
	}

	/**
	 * Exposes the resolved colors as plain ints.
	 */
	public final int getCloseColor() {
		return this.closeColor;
	}

	public final int getCurrentColor() {
		return this.currentColor;
	}

	@Override
	public int getItemCount() {
		return this.myDataset.size();
	}

	public final int getTextColor() {
		return this.textColor;
	}

  /**
   * Finds the row's child views once, when the holder is created, so each bind only reads these
   * fields.
   */
  public   final class MyViewHolder extends RecyclerView.ViewHolder {
		@NotNull
		private final View view;
		@NotNull
		private final LinearLayout linearLayoutCashBack;
		@NotNull
		private final LinearLayout linearLayoutParent;
		@NotNull
		private final ImageView imageViewleftIcon;
		@NotNull
		private final ImageView imageViewRightIcon;
		@NotNull
		private final TextView tvHeaderLeft;
		@NotNull
		private final TextView tvHeaderRight;
		@NotNull
		private final LinearLayout linearLayoutSubTitles;
		/**
		 * Height of llParent as the layout declares it, read before any bind can set it to zero.
		 */
		private final int parentHeight;

		@NotNull
		public final View getView() {
			return this.view;
		}

		@NotNull
		public final LinearLayout getLinearLayoutCashBack() {
			return this.linearLayoutCashBack;
		}

		@NotNull
		public final LinearLayout getLinearLayoutParent() {
			return this.linearLayoutParent;
		}

		@NotNull
		public final ImageView getImageViewleftIcon() {
			return this.imageViewleftIcon;
		}

		@NotNull
		public final ImageView getImageViewRightIcon() {
			return this.imageViewRightIcon;
		}

		@NotNull
		public final TextView getTvHeaderLeft() {
			return this.tvHeaderLeft;
		}

		@NotNull
		public final TextView getTvHeaderRight() {
			return this.tvHeaderRight;
		}

		@NotNull
		public final LinearLayout getLinearLayoutSubTitles() {
			return this.linearLayoutSubTitles;
		}

		public MyViewHolder(@NotNull View view) {
			super(view);
			this.view = view;
			View child = this.view.findViewById(R.id.llCashBack);
			this.linearLayoutCashBack = (LinearLayout) child;

			child = this.view.findViewById(R.id.llParent);
			this.linearLayoutParent = (LinearLayout) child;
			// This may be a fixed size or a MATCH_PARENT or WRAP_CONTENT constant, and either is
			// written back unchanged during bind.
			this.parentHeight = this.linearLayoutParent.getLayoutParams().height;

			child = this.view.findViewById(R.id.leftIcon);
			this.imageViewleftIcon = (ImageView) child;

			// The right-hand expand arrow comes from the workTimeIcon view.
			child = this.view.findViewById(R.id.workTimeIcon);
			this.imageViewRightIcon = (ImageView) child;

			child = this.view.findViewById(R.id.tvHeaderLeft);
			this.tvHeaderLeft = (TextView) child;

			child = this.view.findViewById(R.id.tvHeaderRight);
			this.tvHeaderRight = (TextView) child;

			child = this.view.findViewById(R.id.subTitles);
			this.linearLayoutSubTitles = (LinearLayout) child;
			}
	}


}
