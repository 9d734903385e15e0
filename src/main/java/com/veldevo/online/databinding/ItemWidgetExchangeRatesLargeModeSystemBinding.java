/*
 * Wraps the system-mode large exchange-rates layout and exposes only its LinearLayout root, with
 * no child fields. bind checks the root for null and casts it without looking up any id. inflate
 * always builds the layout detached and adds it to the parent only when attachToParent is true.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

public final class ItemWidgetExchangeRatesLargeModeSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWidgetExchangeRatesLargeModeSystemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeSystemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeSystemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_exchange_rates_large_mode_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetExchangeRatesLargeModeSystemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException. No child view is
    // checked.
    return new ItemWidgetExchangeRatesLargeModeSystemBinding((LinearLayout) rootView);
  }
}
