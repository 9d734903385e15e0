/*
 * Binds the transaction-confirm header layout, a LinearLayout root holding left_text_view and
 * right_text_view. It uses the same ids and the same lookup order as the footer binding. inflate
 * creates the views and delegates to bind. bind throws an exception naming the first absent id, so
 * both TextView fields are set whenever a binding is returned.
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

public final class ItemTransactionConfirmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  private ItemTransactionConfirmHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTextView, @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params. If attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_transaction_confirm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionConfirmHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id the error reports: the left view is reported
      // before the right one.
      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException rather than
      // producing the error message below.
      return new ItemTransactionConfirmHeaderBinding((LinearLayout) rootView, leftTextView,
          rightTextView);
    }
    // Example: if left_text_view is absent, the right lookup never runs, and the message names
    // com.veldevo.online:id/left_text_view or a similar full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
