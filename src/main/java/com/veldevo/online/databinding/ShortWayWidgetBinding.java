/*
 * Binds short_way_widget: a LinearLayout root with an image, a title text view and four
 * RelativeLayout children for message, open app, pay and QR. inflate creates the tree from that
 * layout and hands it to bind. bind finds the six children in a fixed order and, if any is absent,
 * stops there with a NullPointerException naming that id. Only a complete lookup reaches the
 * private constructor, so every public field of an instance is non-null. Its fields and lookup
 * order are the same as QuickPaymentWidgetBinding; only the layout resource differs.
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

public final class ShortWayWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The four RelativeLayout fields share a type, so a swapped argument in the constructor call
   * would still compile; the argument order must follow the parameter list.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout relativeLayoutOpenApp;

  @NonNull
  public final RelativeLayout relativeLayoutPay;

  @NonNull
  public final RelativeLayout relativeLayoutQR;

  @NonNull
  public final TextView textViewTitlePayment;

  private ShortWayWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout relativeLayoutOpenApp, @NonNull RelativeLayout relativeLayoutPay,
      @NonNull RelativeLayout relativeLayoutQR, @NonNull TextView textViewTitlePayment) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.relativeLayoutOpenApp = relativeLayoutOpenApp;
    this.relativeLayoutPay = relativeLayoutPay;
    this.relativeLayoutQR = relativeLayoutQR;
    this.textViewTitlePayment = textViewTitlePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortWayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortWayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; the attach that follows
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.short_way_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortWayWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // For example, a missing relativeLayoutPay leaves id at R.id.relativeLayoutPay, with message
      // and open app already found and QR and title never checked.
      id = R.id.relativeLayoutMessage;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOpenApp;
      RelativeLayout relativeLayoutOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOpenApp == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPay;
      RelativeLayout relativeLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutQR;
      RelativeLayout relativeLayoutQR = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutQR == null) {
        break missingId;
      }

      id = R.id.textViewTitlePayment;
      TextView textViewTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePayment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ShortWayWidgetBinding((LinearLayout) rootView, imageView, relativeLayoutMessage,
          relativeLayoutOpenApp, relativeLayoutPay, relativeLayoutQR, textViewTitlePayment);
    }
    // getResourceName gives the full package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
