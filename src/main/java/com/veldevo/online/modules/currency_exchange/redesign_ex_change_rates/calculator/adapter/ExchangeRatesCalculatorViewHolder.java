/*
 * Binds one calculator row: the constructor finds the icon, currency code, amount field and picker
 * card in the given view, then wires a card tap handler and a text watcher. Each edit of the
 * amount field is parsed to BigDecimal and passed to the amount listener, and card taps go to the
 * picker listener. Both listeners are read when the event fires, so they can be set after
 * construction. updateData fills the icon and code from a model, setAmount and getAmount write and
 * read the field as text, and the isUpdating flag starts true and is only stored and returned.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.cardview.widget.CardView;

import com.veldevo.online.R;
import com.veldevo.online.core.extension_fun.ExtensionFunsKt;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorDataType;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.utils.DecimalDigitsInputFilter;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExchangeRatesCalculatorViewHolder {
    /**
     * Root of the row; each child view below is looked up inside it through the private
     * findViewById.
     */
    private final View view;

    private final ImageView iconImageView;

    private final TextView currencyCodeTextView;

    private final EditText amountEditText;

    private final CardView ratePickerCardView;

    private OnAmountChangeListener onAmountChangeListener;

    private OnRatePickerButtonClickListener onRatePickerButtonClickListener;

    private boolean isUpdating;

    private BigDecimal amount;

    public ExchangeRatesCalculatorViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Each lookup is checked at once, so a layout missing one of these ids fails in the
        // constructor with a NullPointerException rather than at first use.
        View iconView = findViewById(R.id.icon_image_view);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.iconImageView = (ImageView) iconView;
        View currencyCodeView = findViewById(R.id.currency_code_text_view);
        Intrinsics.checkNotNullExpressionValue(currencyCodeView, "findViewById(...)");
        this.currencyCodeTextView = (TextView) currencyCodeView;
        View amountView = findViewById(R.id.currency_rate_edit_text);
        Intrinsics.checkNotNullExpressionValue(amountView, "findViewById(...)");
        this.amountEditText = (EditText) amountView;
        View ratePickerView = findViewById(R.id.pick_currency_card_view);
        Intrinsics.checkNotNullExpressionValue(ratePickerView, "findViewById(...)");
        this.ratePickerCardView = (CardView) ratePickerView;
        isUpdating = true;
        amount = new BigDecimal(1);
        // The lambda passes this holder to the static dispatcher, which reads the picker listener
        // on every tap.
        ratePickerView.setOnClickListener(v -> onRatePickerCardClick(this, v));
        ((EditText) amountView).setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        ((EditText) amountView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text;
                // Empty text is sent as "0" rather than skipped, so clearing the field notifies
                // the listener with zero.
                text = (s == null || s.length() == 0) ? "0" : s.toString();
                OnAmountChangeListener listener = onAmountChangeListener;
                Intrinsics.checkNotNullParameter(text, "<this>");
                BigDecimal bigDecimal;
                try {
                    // toBigDecimalOrNull returns null for partial input such as "-" or ".", and
                    // the null check then skips the callback for that edit.
                    bigDecimal = StringsKt.toBigDecimalOrNull(text);
                } catch (NumberFormatException e) {
                    bigDecimal = null;
                }
                if (bigDecimal != null) {
                    if (listener != null) {
                        listener.onAmountChanged(bigDecimal);
                    }
                }
            }
        });
    }

    public final BigDecimal getAmount() {
        // Parses the current field text on every call; empty or unparsable text gives zero rather
        // than null.
        Editable messageString = amountEditText.getText();
        String stringValue;
        if (messageString != null) {
            stringValue = messageString.toString();
            try {
                BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(stringValue);
                if (bigDecimal != null) return bigDecimal;
            } catch (NumberFormatException e) {
                // Not a valid number: fall back to zero
            }
        }
        return new BigDecimal(0);
    }

    public final boolean isUpdating() {
        return isUpdating;
    }

    public final void setAmount(BigDecimal bigDecimal) {
        // setText triggers the text watcher, so this also calls the amount listener with the new
        // value. stripTrailingZeros with toPlainString shows 12.50 as "12.5" and 1E+2 as "100";
        // null shows "0".
        amountEditText.setText(bigDecimal != null ? bigDecimal.stripTrailingZeros().toPlainString() : "0");
    }

    public final void setOnAmountChangeListener(OnAmountChangeListener listener) {
        onAmountChangeListener = listener;
    }

    public final void setOnRatePickerButtonClickListener(OnRatePickerButtonClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "onRatePickerButtonClickListener");
        onRatePickerButtonClickListener = listener;
    }

    public final void setUpdating(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }

    public final void updateData(ExchangeCalculatorDataType model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Hands model.getIcon() to the app's loadImage extension for this image view.
        ExtensionFunsKt.loadImage(iconImageView, model.getIcon());
        currencyCodeTextView.setText(model.getCurrencyCode());
    }

    // Invoked by the click dispatcher set on the rate picker card
    public static void onRatePickerCardClick(ExchangeRatesCalculatorViewHolder holder, View view) {
        handleRatePickerClick(holder, view);
    }

    private static final void handleRatePickerClick(ExchangeRatesCalculatorViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // With no listener set yet, the tap is ignored.
        OnRatePickerButtonClickListener listener = holder.onRatePickerButtonClickListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    private final <T extends View> T findViewById(@IdRes int id) {
        return view.findViewById(id);
    }

    /**
     * Receives every parsed amount, including zero for an empty field and values written through
     * setAmount.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(BigDecimal amount);
    }

    public interface OnRatePickerButtonClickListener {
        void onClick();
    }
}
