/*
 * Binds the transaction-confirm footer layout: a LinearLayout root with a left and a right
 * TextView. inflate builds the layout and passes it to bind. bind finds left_text_view and then
 * right_text_view, and throws an exception naming the first one it cannot find. The XML ids use
 * underscores, while the fields use camelCase.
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

public final class ItemTransactionConfirmFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  private ItemTransactionConfirmFooterBinding(@NonNull LinearLayout rootView,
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
  public static ItemTransactionConfirmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionConfirmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_confirm_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionConfirmFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The left view is checked first, so if both are absent, the error names left_text_view.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemTransactionConfirmFooterBinding((LinearLayout) rootView, leftTextView,
          rightTextView);
    }
    // Example: if only right_text_view is absent, id holds R.id.right_text_view, and the message
    // gives its full resource name, such as com.veldevo.online:id/right_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
