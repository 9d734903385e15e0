/*
 * Binds one row of the light-mode large exchange-rates layout: a LinearLayout root with isoName,
 * rateBuyTextView, rateImageView and rateSellTextView. inflate creates the views and delegates to
 * bind. bind looks up each id in a fixed order and throws an exception naming the first absent
 * one, so a binding that is returned has all four fields set. Its ids and fields match the
 * dark-mode binding, so the same code that fills one works for the other.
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

public final class ItemWidgetExchangeRatesLargeModeLightBinding implements ViewBinding {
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

  private ItemWidgetExchangeRatesLargeModeLightBinding(@NonNull LinearLayout rootView,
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
  public static ItemWidgetExchangeRatesLargeModeLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the layout params that are built. The manual attach below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_exchange_rates_large_mode_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each lookup overwrites id before it runs, so at any break id names exactly the view that was
    // not found.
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

      // The lookup is typed as ImageView, and only a null result counts as absent.
      id = R.id.rateImageView;
      ImageView rateImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateImageView == null) {
        break missingId;
      }

      id = R.id.rateSellTextView;
      TextView rateSellTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateSellTextView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException even though all four
      // children were found.
      return new ItemWidgetExchangeRatesLargeModeLightBinding((LinearLayout) rootView, isoName,
          rateBuyTextView, rateImageView, rateSellTextView);
    }
    // Example: if rateBuyTextView is absent, isoName has already been found, id holds
    // R.id.rateBuyTextView, and the message ends with a name such as
    // com.veldevo.online:id/rateBuyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
