/*
 * Keeps references to the item_body_referral layout: a LinearLayout root containing an icon image,
 * a divider-like view and a title text view. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three children in the order icon, line, title. The first one
 * not found stops the process with a NullPointerException naming its resource, and otherwise the
 * private constructor stores all of them.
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

public final class ItemBodyReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIconProduct;

  /**
   * Typed as a plain View, so any view class carrying the line_body ID satisfies the lookup.
   */
  @NonNull
  public final View lineBody;

  @NonNull
  public final TextView textViewTitleProduct;

  @NonNull
  public static ItemBodyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_body_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemBodyReferralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIconProduct, @NonNull View lineBody,
      @NonNull TextView textViewTitleProduct) {
    this.rootView = rootView;
    this.imageViewIconProduct = imageViewIconProduct;
    this.lineBody = lineBody;
    this.textViewTitleProduct = textViewTitleProduct;
  }

  @NonNull
  public static ItemBodyReferralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Tracks which lookup failed. For example, if imageViewIconProduct is found but line_body is
    // not, id holds R.id.line_body after the break.
    missingId: {
      id = R.id.imageViewIconProduct;
      ImageView imageViewIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconProduct == null) {
        break missingId;
      }

      // The resource ID is line_body while the field is lineBody. A failure message shows the
      // resource name, not the field name.
      id = R.id.line_body;
      View lineBody = ViewBindings.findChildViewById(rootView, id);
      if (lineBody == null) {
        break missingId;
      }

      id = R.id.textViewTitleProduct;
      TextView textViewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProduct == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds.
      return new ItemBodyReferralBinding((LinearLayout) rootView, imageViewIconProduct, lineBody,
          textViewTitleProduct);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
