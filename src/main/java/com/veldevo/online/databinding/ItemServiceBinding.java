/*
 * Gives typed access to the six children of the item_service layout, whose root is a LinearLayout:
 * three image views and three text views. inflate creates the tree without attaching it, attaches
 * it only when asked, and passes the view to bind. bind resolves the ids in a fixed order and
 * builds the holder through the private constructor. If any lookup misses, bind throws
 * NullPointerException with that id's resource name. getRoot hands back the root so callers can
 * place it in a list or container.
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

public final class ItemServiceBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.arrow_image_view; the field name does not follow that id's spelling.
   */
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView cashbackTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * iconImageView and imageViewIcon are two separate views found by two different ids,
   * R.id.iconImageView and R.id.imageViewIcon.
   */
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView titleTextView;

  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView cashbackTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull ImageView imageViewIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cashbackTextView = cashbackTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.imageViewIcon = imageViewIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the row is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the LinearLayout root of
    // item_service.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves the block with id pointing at that view; for example, if
    // descriptionTextView is missing, id is R.id.descriptionTextView and the three later lookups
    // never run.
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cashbackTextView;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Looked up separately from iconImageView just above; both ids have to exist in the layout.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every view passed here is non-null.
      return new ItemServiceBinding((LinearLayout) rootView, arrowImageView, cashbackTextView,
          descriptionTextView, iconImageView, imageViewIcon, titleTextView);
    }
    // Converts the numeric id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
