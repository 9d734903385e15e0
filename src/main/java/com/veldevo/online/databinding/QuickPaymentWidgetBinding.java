/*
 * Binds quick_payment_widget: a LinearLayout root with one image, one title text view and four
 * RelativeLayout children named for message, open app, pay and QR. The two inflate overloads
 * produce the view tree and pass it to bind. bind looks up the six children in a fixed order and
 * stops at the first missing one with a NullPointerException carrying its resource name. Otherwise
 * it builds the binding through the private constructor. The field set and lookup order match
 * ShortWayWidgetBinding exactly; only the inflated layout resource differs.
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

public final class QuickPaymentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * One of four RelativeLayout fields that share a type, so the compiler will not catch two of
   * them being swapped in the constructor call; the argument order there must follow the parameter
   * list.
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

  /**
   * Only bind calls this, passing views in the same order as the parameters: image, message, open
   * app, pay, QR, title.
   */
  private QuickPaymentWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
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
  public static QuickPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only provides layout params. When
    // attachToParent is true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.quick_payment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPaymentWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup searches only under this root, so a view with the same id elsewhere on screen
      // does not interfere.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // Last lookup; when only the title is missing, the five earlier lookups succeed and id holds
      // R.id.textViewTitlePayment, so the message names it.
      id = R.id.textViewTitlePayment;
      TextView textViewTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePayment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new QuickPaymentWidgetBinding((LinearLayout) rootView, imageView, relativeLayoutMessage,
          relativeLayoutOpenApp, relativeLayoutPay, relativeLayoutQR, textViewTitlePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
