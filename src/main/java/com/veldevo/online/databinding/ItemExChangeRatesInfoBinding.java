/*
 * Wraps the item_ex_change_rates_info layout, a LinearLayout with a title TextView and a content
 * TextView. inflate creates the root and forwards it to bind. bind resolves content first and
 * title second and builds the binding only when both exist; if one is absent it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemExChangeRatesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemExChangeRatesInfoContent;

  @NonNull
  public final TextView itemExChangeRatesInfoTitle;

  private ItemExChangeRatesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemExChangeRatesInfoContent,
      @NonNull TextView itemExChangeRatesInfoTitle) {
    this.rootView = rootView;
    this.itemExChangeRatesInfoContent = itemExChangeRatesInfoContent;
    this.itemExChangeRatesInfoTitle = itemExChangeRatesInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExChangeRatesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExChangeRatesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_ex_change_rates_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExChangeRatesInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    // Content is checked before title, so if both are missing the message names
    // itemExChangeRatesInfoContent.
    missingId: {
      id = R.id.itemExChangeRatesInfoContent;
      TextView itemExChangeRatesInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeRatesInfoContent == null) {
        break missingId;
      }

      id = R.id.itemExChangeRatesInfoTitle;
      TextView itemExChangeRatesInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExChangeRatesInfoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemExChangeRatesInfoBinding((LinearLayout) rootView,
          itemExChangeRatesInfoContent, itemExChangeRatesInfoTitle);
    }
    // The label and the local string share the name missingId without conflict, since labels have
    // their own namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
