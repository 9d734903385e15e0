/*
 * Binds the credit_map_details layout: an instance holds its ConstraintLayout root and sixteen
 * named child views in final fields. Both inflate overloads end by passing the inflated root to
 * bind, and callers may also call bind directly on a view inflated elsewhere. bind looks each id
 * up at most once. It either builds the instance through the private constructor or throws, so no
 * instance ever exists with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.google.android.material.button.MaterialButton;

public final class CreditMapDetailsBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView isWorkTextView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final LinearLayout serviceLinearlayout;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout workDayLineaLayout;

  @NonNull
  public final TextView workDayTextView;

  @NonNull
  public final RecyclerView workDetailsDayRecyclerView;

  @NonNull
  public final ImageView workIconImageView;

  @NonNull
  public final ImageView workTimeIcon;

  @NonNull
  public final TextView workTimeTextView;

  /**
   * Private, so bind is the only caller; it stores references that bind has already checked for
   * null.
   */
  private CreditMapDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressImageView, @NonNull TextView addressTextView,
      @NonNull MaterialButton button, @NonNull ImageView imageView1,
      @NonNull TextView isWorkTextView, @NonNull LinearLayout linearLayoutContainer,
      @NonNull ImageView serviceImageView, @NonNull LinearLayout serviceLinearlayout,
      @NonNull TextView serviceTextView, @NonNull TextView titleTextView,
      @NonNull LinearLayout workDayLineaLayout, @NonNull TextView workDayTextView,
      @NonNull RecyclerView workDetailsDayRecyclerView, @NonNull ImageView workIconImageView,
      @NonNull ImageView workTimeIcon, @NonNull TextView workTimeTextView) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.button = button;
    this.imageView1 = imageView1;
    this.isWorkTextView = isWorkTextView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.serviceImageView = serviceImageView;
    this.serviceLinearlayout = serviceLinearlayout;
    this.serviceTextView = serviceTextView;
    this.titleTextView = titleTextView;
    this.workDayLineaLayout = workDayLineaLayout;
    this.workDayTextView = workDayTextView;
    this.workDetailsDayRecyclerView = workDetailsDayRecyclerView;
    this.workIconImageView = workIconImageView;
    this.workTimeIcon = workTimeIcon;
    this.workTimeTextView = workTimeTextView;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, and nothing is attached.
   */
  @NonNull
  public static CreditMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static CreditMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for the root's LayoutParams and
    // returns the layout's own root, which bind needs; with true it would return parent.
    View root = inflater.inflate(R.layout.credit_map_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written and stops at the first one it cannot find. For example, if
   * the two address views are present but button is absent, id still holds the button id when the
   * block is left, so the error names button and the later views are never looked up.
   */
  @NonNull
  public static CreditMapDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addressImageView;
      // The generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of giving null.
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.isWorkTextView;
      TextView isWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (isWorkTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.serviceImageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.serviceLinearlayout;
      LinearLayout serviceLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLinearlayout == null) {
        break missingId;
      }

      id = R.id.serviceTextView;
      TextView serviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.workDayLineaLayout;
      LinearLayout workDayLineaLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDayLineaLayout == null) {
        break missingId;
      }

      id = R.id.workDayTextView;
      TextView workDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (workDayTextView == null) {
        break missingId;
      }

      id = R.id.workDetailsDayRecyclerView;
      // This binding sets no adapter or layout manager on the RecyclerView; it only hands back the
      // reference.
      RecyclerView workDetailsDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workDetailsDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.workIconImageView;
      ImageView workIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (workIconImageView == null) {
        break missingId;
      }

      id = R.id.workTimeIcon;
      ImageView workTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (workTimeIcon == null) {
        break missingId;
      }

      id = R.id.workTimeTextView;
      TextView workTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CreditMapDetailsBinding((ConstraintLayout) rootView, addressImageView,
          addressTextView, button, imageView1, isWorkTextView, linearLayoutContainer,
          serviceImageView, serviceLinearlayout, serviceTextView, titleTextView, workDayLineaLayout,
          workDayTextView, workDetailsDayRecyclerView, workIconImageView, workTimeIcon,
          workTimeTextView);
    }
    // Resources.getResourceName returns the "package:type/entry" form, such as
    // "<package>:id/button" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes from both inflate overloads too, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
