/*
 * Turns the services-list item layout into a typed holder with one field per child view, so
 * callers never search the tree themselves. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up five child ids in a fixed order and takes the root itself as the
 * sixth view. If any child is absent, it throws an exception that names that id, so a binding that
 * is returned always has every field set.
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

public final class ItemServicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewHint;

  private ItemServicesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewIcon = imageViewIcon;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is used directly with no id lookup, so id keeps its previous value here. A root
      // that is not a RelativeLayout fails with ClassCastException, not with the error below.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      return new ItemServicesListBinding((RelativeLayout) rootView, imageView, imageViewIcon,
          linearLayout, relativeLayout, textView, textViewHint);
    }
    // Example: if textView is absent, id still holds R.id.textView and getResourceName gives a
    // name like com.veldevo.online:id/textView. Lookups after the first failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
