/*
 * Holds typed references to the image, masked text field and text input layout of a payment input
 * layout whose root is a RelativeLayout. Callers either inflate the layout through inflate or pass
 * an already inflated view to bind. Both paths end in bind, which looks up the three children by
 * ID in a fixed order. It builds the holder only when every lookup succeeds, and otherwise throws
 * with the resource name of the first ID it could not find.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WidgetPaymentDefaultInputTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaskEditText maskEditText;

  @NonNull
  public final TextInputLayout textInputLayoutMask;

  private WidgetPaymentDefaultInputTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull MaskEditText maskEditText,
      @NonNull TextInputLayout textInputLayoutMask) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.maskEditText = maskEditText;
    this.textInputLayoutMask = textInputLayoutMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentDefaultInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root element gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentDefaultInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // bind needs; attaching is done by hand below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_payment_default_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentDefaultInputTypeBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting the three checks.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskEditText;
      MaskEditText maskEditText = ViewBindings.findChildViewById(rootView, id);
      if (maskEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMask;
      TextInputLayout textInputLayoutMask = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMask == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new WidgetPaymentDefaultInputTypeBinding((RelativeLayout) rootView, imageView,
          maskEditText, textInputLayoutMask);
    }
    // Reached only when a lookup returned null. For example, if maskEditText is absent, id is
    // R.id.maskEditText and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
