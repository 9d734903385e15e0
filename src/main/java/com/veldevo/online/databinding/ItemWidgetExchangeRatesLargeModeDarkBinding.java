/*
 * Binds one row of the dark-mode large exchange-rates layout: a LinearLayout holding a name
 * TextView, buy and sell rate TextViews and an ImageView. inflate builds the layout and passes its
 * root to bind. bind resolves the four ids in order and stops at the first one that is absent. It
 * uses the same ids and field set as the light-mode binding, so code that fills one of them can
 * fill the other.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemWidgetExchangeRatesLargeModeDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isoName;

  @NonNull
  public final TextView rateBuyTextView;

  @NonNull
  public final ImageView rateImageView;

  @NonNull
  public final TextView rateSellTextView;

  private ItemWidgetExchangeRatesLargeModeDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isoName, @NonNull TextView rateBuyTextView,
      @NonNull ImageView rateImageView, @NonNull TextView rateSellTextView) {
    this.rootView = rootView;
    this.isoName = isoName;
    this.rateBuyTextView = rateBuyTextView;
    this.rateImageView = rateImageView;
    this.rateSellTextView = rateSellTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_exchange_rates_large_mode_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The lookups run in this order: isoName, rateBuyTextView, rateImageView, rateSellTextView.
    // The first failure skips the rest.
    missingId: {
      id = R.id.isoName;
      TextView isoName = ViewBindings.findChildViewById(rootView, id);
      if (isoName == null) {
        break missingId;
      }

      id = R.id.rateBuyTextView;
      TextView rateBuyTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateBuyTextView == null) {
        break missingId;
      }

      id = R.id.rateImageView;
      // This lookup expects an ImageView. A view with this id but of another type is not caught by
      // the null check.
      ImageView rateImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateImageView == null) {
        break missingId;
      }

      id = R.id.rateSellTextView;
      TextView rateSellTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateSellTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemWidgetExchangeRatesLargeModeDarkBinding((LinearLayout) rootView, isoName,
          rateBuyTextView, rateImageView, rateSellTextView);
    }
    // Example: if only rateSellTextView is absent, the first three lookups succeed and id holds
    // R.id.rateSellTextView, which getResourceName turns into a name such as
    // com.veldevo.online:id/rateSellTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
