/*
 * Binds one analytics category row: the title, a signed sum with an optional currency, a sum
 * colour chosen by type, a subtitle shown only when present, and a click that passes the item and
 * its current adapter position to an optional listener. The views are looked up once in the
 * constructor and reused on every bind.
 */
package com.veldevo.online.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import com.veldevo.online.R;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.model.FinancialAnalysisModel.Analytics.Category;

public class BaseFinancialAnalyticsViewHolder extends BaseViewHolder<Category> {
    /**
     * Only the exact value "income" gives a "+" sign and green text; any other value gives "-" and
     * the dark colour.
     */
    private final String type;
    private final ItemSelected<Category> listener;
    private final ImageView imageView;
    private final TextView titleTextView;
    private final TextView subtitleTextView;
    private final TextView sumTextView;

    public BaseFinancialAnalyticsViewHolder(View view, String type, ItemSelected<Category> listener) {
        super(view);
        this.type = type;
        this.listener = listener;
        imageView = (ImageView) findViewById(R.id.icon_image_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        subtitleTextView = (TextView) findViewById(R.id.subtitle_text_view);
        sumTextView = (TextView) findViewById(R.id.sum_text_view);
    }


    @Override
    @CallSuper
    public void bind(Category item) {
        titleTextView.setText(item.getTitle());
        String currency = item.getCurrency();
        // For example, type "income" with sum 1500 and a null currency renders "+1500 ", with a
        // trailing space, because the currency is replaced by an empty string.
        sumTextView.setText((type.equals("income") ? "+" : "-") + item.getSum() + " "
                + (currency == null ? "" : currency));
        sumTextView.setTextColor(
                ContextCompat.getColor(
                        sumTextView.getContext(),
                        type.equals("income") ? R.color.green_800 : R.color.nblack_900
                )
        );

        // GONE rather than INVISIBLE, so a row without a subtitle takes up no space for it.
        subtitleTextView.setVisibility(item.getSubtitle() != null ? View.VISIBLE : View.GONE);
        subtitleTextView.setText(item.getSubtitle());

        // The listener is set again on each bind so that it captures the item now bound, and the
        // position is read at click time, not at bind time.
        itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSelected(item, getAbsoluteAdapterPosition());
            }
        });
    }

    public final ImageView getImageView() {
        return imageView;
    }

}
