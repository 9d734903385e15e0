/*
 * Keeps references to the item_bottom_sheet layout: a RelativeLayout root holding an image view
 * and a LinearLayout with title and body text. The inflate overloads create the tree and call
 * bind. bind finds the children by ID in a fixed order, also exposes the root as itemBottomSheet,
 * and hands everything to the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same RelativeLayout object as rootView. bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout itemBottomSheet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, then attached only if asked. If attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemBottomSheet, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBottomSheet = itemBottomSheet;
    this.linearLayout = linearLayout;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is written before each search, so a break leaves it naming the first missing child. For
    // example, if imageView and linearLayout are found but textViewBody is not, the message names
    // textViewBody and textViewTitle is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast runs after the imageView lookup. If imageView is absent, that is reported first.
      // Otherwise a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout itemBottomSheet = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and itemBottomSheet refer to the same view. The constructor stores them in
      // separate fields.
      return new ItemBottomSheetBinding((RelativeLayout) rootView, imageView, itemBottomSheet,
          linearLayout, textViewBody, textViewTitle);
    }
    // Converts the ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
