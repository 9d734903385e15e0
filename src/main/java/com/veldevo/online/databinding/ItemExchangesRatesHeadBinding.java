/*
 * Wraps the item_exchanges_rates_head layout, whose root LinearLayout has no child views bound, so
 * the binding only holds the root.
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

public final class ItemExchangesRatesHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemExchangesRatesHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangesRatesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangesRatesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout itself; addView attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchanges_rates_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangesRatesHeadBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this explicit null test, which gives the
    // NullPointerException the message rootView; the cast then needs a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemExchangesRatesHeadBinding((LinearLayout) rootView);
  }
}
