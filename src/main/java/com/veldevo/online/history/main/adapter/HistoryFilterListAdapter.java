/*
 * Lists the values of one history filter in a RecyclerView, with two row styles chosen once from
 * the filter's key. When the key is "account", every row inflates item_select_account into a
 * ViewHolder2 that shows an icon, account type name, number and, for values whose is_own is true,
 * a styled balance. Any other key uses item_select_filter with a ViewHolder1 showing a name and a
 * check mark. Both holders forward taps, with the tapped value and its adapter position, to the
 * ItemSelected listener returned by getListener. The backing list is the one passed in, and
 * setValue writes into it in place.
 */
package com.veldevo.online.history.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.core.extention.ImageViewKt;
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.core_ui.utils.Styleable;
import com.veldevo.online.history.R;
import com.veldevo.online.history.main.model.HistoryFilterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryFilterListAdapter extends BaseRecyclerViewAdapter {
    private final Context context;
    private final HistoryFilterModel.Filter filter;
    /**
     * Only set in the constructor from the filter key, so a filter keeps one row style for the
     * adapter's whole life.
     */
    private boolean isKeyAccount;
    /**
     * The same list object the caller passed, not a copy, so a change made through either
     * reference is seen by the other.
     */
    private ArrayList<HistoryFilterModel.Value> myDataset;

    public HistoryFilterListAdapter(Context context, HistoryFilterModel.Filter filter,
            ArrayList<HistoryFilterModel.Value> myDataset) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(myDataset, "myDataset");
        this.context = context;
        this.filter = filter;
        this.myDataset = myDataset;
        // Example: key "account" gives true and account rows; any other key, or null, gives false.
        this.isKeyAccount = Intrinsics.areEqual(filter.getKey(), "account");
    }

    /**
     * Bridge from RecyclerView's signature; every holder this adapter creates is a BaseViewHolder,
     * so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder<HistoryFilterModel.Value> viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // position must lie between 0 and the list size minus one, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        Object value = this.myDataset.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        viewHolder.bind((HistoryFilterModel.Value) value);
    }

    @Override
    public BaseViewHolder<HistoryFilterModel.Value> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        // view type 0 is used for the account filter
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_account, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            holder = new ViewHolder2(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_filter, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            holder = new ViewHolder1(inflate);
        }
        return holder;
    }

    public final Context getContext() {
        return this.context;
    }

    public final HistoryFilterModel.Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return this.myDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so one adapter never mixes row layouts; example: a
        // non-account filter yields 1 for all rows.
        return !this.isKeyAccount ? 1 : 0;
    }

    /**
     * Replaces the element in place; the row shows the new data only once it is bound again, and a
     * position outside the list throws.
     */
    public final void setValue(int position, HistoryFilterModel.Value data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.myDataset.set(position, data);
    }

    @Override
    public void updateData(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    /**
     * Row for non-account filters: a name plus a check mark reflecting the value's selected flag.
     */
    public final class ViewHolder1 extends BaseViewHolder<HistoryFilterModel.Value> {
        private ImageView imageViewChecked;
        private TextView textView;

        /**
         * Static click entry that the row listener calls, delegating to onItemClicked.
         */
        public static void onItemClick(HistoryFilterListAdapter adapter, HistoryFilterModel.Value value,
                ViewHolder1 holder, View view) {
            onItemClicked(adapter, value, holder, view);
        }

        public ViewHolder1(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
            this.textView = (TextView) nameView;
            View checkedView = itemView.findViewById(R.id.imageViewChecked);
            Intrinsics.checkNotNullExpressionValue(checkedView, "findViewById(...)");
            this.imageViewChecked = (ImageView) checkedView;
        }

        @Override
        public void bind(HistoryFilterModel.Value item) {
            Intrinsics.checkNotNullParameter(item, "item");
            HistoryFilterListAdapter adapter = HistoryFilterListAdapter.this;
            // The listener captures this item, so it is set again on each bind to report the
            // current value.
            this.itemView.setOnClickListener(view -> ViewHolder1.onItemClick(adapter, item, this, view));
            // Marks the holder non-recyclable, so RecyclerView creates fresh holders instead of
            // reusing this one and its earlier state.
            setIsRecyclable(false);
            this.textView.setText(item.getName());
            Boolean selected = item.getSelected();
            // A null selected flag throws here rather than rendering.
            Intrinsics.checkNotNull(selected);
            // INVISIBLE keeps the check mark's layout space whether or not the value is selected.
            this.imageViewChecked.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

        private static final void onItemClicked(HistoryFilterListAdapter historyFilterListAdapter, HistoryFilterModel.Value value, ViewHolder1 holder, View view) {
            Intrinsics.checkNotNullParameter(historyFilterListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(value, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // With no listener the tap does nothing; otherwise the listener gets the value and
            // getAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the holder has lost
            // its position.
            ItemSelected listener = historyFilterListAdapter.getListener();

            if (listener != null) {
                listener.onItemSelected(value, holder.getAdapterPosition());
            }

        }
    }

    /**
     * Row for the account filter, showing an icon, account type name, number and, when is_own is
     * true, a styled balance.
     */
    public final class ViewHolder2 extends BaseViewHolder<HistoryFilterModel.Value> {
        private ImageView imageView;
        private TextView textViewBody;
        private TextView textViewSum;
        private TextView textViewTitle;

        public static void onItemClick(HistoryFilterListAdapter adapter, HistoryFilterModel.Value value,
                ViewHolder2 holder, View view) {
            onItemClicked(adapter, value, holder, view);
        }

        public ViewHolder2(View itemView) {
            super(itemView);
            View iconView = itemView.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
            this.imageView = (ImageView) iconView;
            View titleView = itemView.findViewById(R.id.textViewTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.textViewTitle = (TextView) titleView;
            View bodyView = itemView.findViewById(R.id.textViewBody);
            Intrinsics.checkNotNullExpressionValue(bodyView, "findViewById(...)");
            this.textViewBody = (TextView) bodyView;
            View sumView = itemView.findViewById(R.id.textViewSum);
            Intrinsics.checkNotNullExpressionValue(sumView, "findViewById(...)");
            this.textViewSum = (TextView) sumView;
        }

        @Override
        public void bind(HistoryFilterModel.Value item) {
            Intrinsics.checkNotNullParameter(item, "item");
            HistoryFilterListAdapter adapter = HistoryFilterListAdapter.this;
            this.itemView.setOnClickListener(view -> ViewHolder2.onItemClick(adapter, item, this, view));
            setIsRecyclable(false);
            String img = item.getImg();

            // A null image reference skips loading, leaving the ImageView as inflated.
            if (img != null) {
                ImageViewKt.loadImage(this.imageView, img);
            }

            String title = item.getAccount_type_name();
            this.textViewTitle.setText(title);
            String body = item.getNumber();
            this.textViewBody.setText(body);
            Boolean isOwn = item.is_own();
            // A null is_own throws here, after the title and body are already set.
            Intrinsics.checkNotNull(isOwn);

            // Values with is_own false never set textViewSum.
            if (isOwn == true) {
                // Example: balance 1500,00 and currency USD give "1500,00 USD", which is passed to
                // Styleable.customStyleText with "," as its second argument.
                String sum = item.getBalance() + " " + item.getCurrency_iso_name();
                TextView textViewSum = this.textViewSum;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textViewSum.setText(new Styleable(context).customStyleText(sum, ","));
            }

        }

        /**
         * Same forwarding as ViewHolder1: with no listener nothing happens; otherwise the value
         * and current adapter position are reported.
         */
        private static final void onItemClicked(HistoryFilterListAdapter historyFilterListAdapter, HistoryFilterModel.Value value, ViewHolder2 holder, View view) {
            Intrinsics.checkNotNullParameter(historyFilterListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(value, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            ItemSelected listener = historyFilterListAdapter.getListener();

            if (listener != null) {
                listener.onItemSelected(value, holder.getAdapterPosition());
            }

        }

        /**
         * Accessors expose the views looked up in the constructor.
         */
        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTextViewBody() {
            return this.textViewBody;
        }

        public final TextView getTextViewSum() {
            return this.textViewSum;
        }

        public final TextView getTextViewTitle() {
            return this.textViewTitle;
        }

        /**
         * Setters reject null, so later binds can write to these views without checks.
         */
        public final void setImageView(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageView = imageView;
        }

        public final void setTextViewBody(TextView textViewBody) {
            Intrinsics.checkNotNullParameter(textViewBody, "<set-?>");
            this.textViewBody = textViewBody;
        }

        public final void setTextViewSum(TextView textViewSum) {
            Intrinsics.checkNotNullParameter(textViewSum, "<set-?>");
            this.textViewSum = textViewSum;
        }

        public final void setTextViewTitle(TextView textViewTitle) {
            Intrinsics.checkNotNullParameter(textViewTitle, "<set-?>");
            this.textViewTitle = textViewTitle;
        }
    }
}
