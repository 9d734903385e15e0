/*
 * View holder for the widget_payment_select_currency_item layout, a CardView root holding one text
 * view. inflate passes the inflated root to bind, which checks for that text child before building
 * the instance. The root serves as both getRoot() and the public cardView field.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class WidgetPaymentSelectCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  private WidgetPaymentSelectCurrencyItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentSelectCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentSelectCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_payment_select_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentSelectCurrencyItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // first; this same object fills both rootView and cardView.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WidgetPaymentSelectCurrencyItemBinding((CardView) rootView, cardView, textView);
    }
    // Only textView is checked, so reaching this line always means it was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
