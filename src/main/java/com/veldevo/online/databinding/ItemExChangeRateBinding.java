/*
 * Wraps the item_ex_change_rate layout, a LinearLayout row with an icon ImageView and four
 * TextViews for the ISO name, name, buy rate and sell rate. Callers either inflate a new row,
 * optionally attached to a parent, or bind an existing root. Both paths end in bind, which
 * resolves all five children by id in field order. The first id that resolves to null stops the
 * lookups and becomes the subject of a NullPointerException, so a returned binding always has
 * every field set.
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

public final class ItemExChangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemExChangeIconImageView;

  @NonNull
  public final TextView itemExChangeIsoNameTextView;

  @NonNull
  public final TextView itemExChangeNameTextView;

  @NonNull
  public final TextView itemExChangeRateBuyTextView;

  @NonNull
  public final TextView itemExChangeRateSellTextView;

  private ItemExChangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExChangeIconImageView,
      @NonNull TextView itemExChangeIsoNameTextView, @NonNull TextView itemExChangeNameTextView,
      @NonNull TextView itemExChangeRateBuyTextView,
      @NonNull TextView itemExChangeRateSellTextView) {
    this.rootView = rootView;
    this.itemExChangeIconImageView = itemExChangeIconImageView;
    this.itemExChangeIsoNameTextView = itemExChangeIsoNameTextView;
    this.itemExChangeNameTextView = itemExChangeNameTextView;
    this.itemExChangeRateBuyTextView = itemExChangeRateBuyTextView;
    this.itemExChangeRateSellTextView = itemExChangeRateSellTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExChangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExChangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; false
    // keeps inflate returning the row itself.
    View root = inflater.inflate(R.layout.item_ex_change_rate, parent, false);
    // If attachToParent is true and parent is null, this fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExChangeRateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    // Because id is reassigned before each lookup, after a break it still holds the id that
    // failed. For example, a row lacking itemExChangeRateBuyTextView reports that id, not the sell
    // view after it.
    missingId: {
      id = R.id.itemExChangeIconImageView;
      ImageView itemExChangeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeIconImageView == null) {
        break missingId;
      }

      id = R.id.itemExChangeIsoNameTextView;
      TextView itemExChangeIsoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeIsoNameTextView == null) {
        break missingId;
      }

      id = R.id.itemExChangeNameTextView;
      TextView itemExChangeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeNameTextView == null) {
        break missingId;
      }

      id = R.id.itemExChangeRateBuyTextView;
      TextView itemExChangeRateBuyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeRateBuyTextView == null) {
        break missingId;
      }

      id = R.id.itemExChangeRateSellTextView;
      TextView itemExChangeRateSellTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeRateSellTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a LinearLayout root.
      return new ItemExChangeRateBinding((LinearLayout) rootView, itemExChangeIconImageView,
          itemExChangeIsoNameTextView, itemExChangeNameTextView, itemExChangeRateBuyTextView,
          itemExChangeRateSellTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
