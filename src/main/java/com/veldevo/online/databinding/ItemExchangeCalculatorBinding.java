/*
 * Wraps the item_exchange_calculator layout, a LinearLayout holding a currency-code TextView, a
 * rate EditText, an icon ImageView and a CardView used for picking a currency. inflate builds the
 * root and passes it to bind. bind finds each child through its snake_case id and returns the
 * binding only if all four are found. A missing view ends the lookups and raises a
 * NullPointerException with that id's resource name.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemExchangeCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyCodeTextView;

  @NonNull
  public final EditText currencyRateEditText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CardView pickCurrencyCardView;

  private ItemExchangeCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyCodeTextView, @NonNull EditText currencyRateEditText,
      @NonNull ImageView iconImageView, @NonNull CardView pickCurrencyCardView) {
    this.rootView = rootView;
    this.currencyCodeTextView = currencyCodeTextView;
    this.currencyRateEditText = currencyRateEditText;
    this.iconImageView = iconImageView;
    this.pickCurrencyCardView = pickCurrencyCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent, if any, only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.item_exchange_calculator, parent, false);
    // If attachToParent is true and parent is null, this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCalculatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    missingId: {
      // These ids are the snake_case layout ids, unlike the camelCase field names, so renaming an
      // id in the layout means changing the constant here too.
      id = R.id.currency_code_text_view;
      TextView currencyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.currency_rate_edit_text;
      EditText currencyRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyRateEditText == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.pick_currency_card_view;
      // findChildViewById is generic, so the result is typed by the variable; a view under this id
      // that is not a CardView fails with ClassCastException.
      CardView pickCurrencyCardView = ViewBindings.findChildViewById(rootView, id);
      if (pickCurrencyCardView == null) {
        break missingId;
      }

      return new ItemExchangeCalculatorBinding((LinearLayout) rootView, currencyCodeTextView,
          currencyRateEditText, iconImageView, pickCurrencyCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
