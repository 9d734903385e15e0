/*
 * Binds the credit_map_recycler_item layout, holding its FrameLayout root and five named child
 * views. inflate builds the layout and hands its root to bind. bind finds each view by id and
 * either returns a full instance or throws, naming the first missing id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class CreditMapRecyclerItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the FrameLayout type set by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView createRouteImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView workTimeTextView;

  private CreditMapRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextView, @NonNull ImageView createRouteImageView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
      @NonNull TextView workTimeTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.createRouteImageView = createRouteImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.workTimeTextView = workTimeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams and is not attached.
   */
  @NonNull
  public static CreditMapRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's LayoutParams during inflation; when attachToParent is true it
   * must be non-null, as addView is called on it directly.
   */
  @NonNull
  public static CreditMapRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_map_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; lookups run in the order written, so with both
   * addressTextView and createRouteImageView absent, only addressTextView is reported.
   */
  @NonNull
  public static CreditMapRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.createRouteImageView;
      ImageView createRouteImageView = ViewBindings.findChildViewById(rootView, id);
      if (createRouteImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.workTimeTextView;
      TextView workTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all five
      // views were found.
      return new CreditMapRecyclerItemBinding((FrameLayout) rootView, addressTextView,
          createRouteImageView, iconImageView, titleTextView, workTimeTextView);
    }
    // Produces the full resource name, such as "<package>:id/iconImageView", for the id left in
    // place by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
