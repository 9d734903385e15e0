/*
 * View holder for the widget_quick_payments_mode_dark layout, a LinearLayout root with twelve
 * required children: six more LinearLayouts, five text views and one image. inflate creates the
 * layout and passes its root to bind. bind looks each child up by id in a fixed order, stops at
 * the first missing one and throws a NullPointerException naming it, and otherwise calls the
 * private constructor. An instance therefore exists only with every public field set to a found
 * view, and getRoot() returns the root cast in bind.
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

public final class WidgetQuickPaymentsModeDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyItem;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final LinearLayout paymentItem;

  @NonNull
  public final LinearLayout qrItem;

  @NonNull
  public final TextView qrTextView;

  @NonNull
  public final TextView templateTextView;

  @NonNull
  public final LinearLayout templatesItem;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes twelve children plus the root, in the same order as the lookups in bind. Adding or
   * removing a view means changing this list and the positional call at the end of bind together,
   * since neighbouring parameters share types and a swap would still compile.
   */
  private WidgetQuickPaymentsModeDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyItem, @NonNull TextView historyTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll,
      @NonNull TextView payTextView, @NonNull LinearLayout paymentItem,
      @NonNull LinearLayout qrItem, @NonNull TextView qrTextView,
      @NonNull TextView templateTextView, @NonNull LinearLayout templatesItem,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.historyItem = historyItem;
    this.historyTextView = historyTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.payTextView = payTextView;
    this.paymentItem = paymentItem;
    this.qrItem = qrItem;
    this.qrTextView = qrTextView;
    this.templateTextView = templateTextView;
    this.templatesItem = templatesItem;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuickPaymentsModeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuickPaymentsModeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.widget_quick_payments_mode_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuickPaymentsModeDarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup so that a break leaves it on the failed one: if
    // paymentItem is the first missing view, id equals R.id.paymentItem and the six views found
    // before it are discarded.
    missingId: {
      id = R.id.historyItem;
      LinearLayout historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }

      id = R.id.historyTextView;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.payTextView;
      TextView payTextView = ViewBindings.findChildViewById(rootView, id);
      if (payTextView == null) {
        break missingId;
      }

      id = R.id.paymentItem;
      LinearLayout paymentItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }

      id = R.id.qrItem;
      LinearLayout qrItem = ViewBindings.findChildViewById(rootView, id);
      if (qrItem == null) {
        break missingId;
      }

      id = R.id.qrTextView;
      TextView qrTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrTextView == null) {
        break missingId;
      }

      id = R.id.templateTextView;
      TextView templateTextView = ViewBindings.findChildViewById(rootView, id);
      if (templateTextView == null) {
        break missingId;
      }

      id = R.id.templatesItem;
      LinearLayout templatesItem = ViewBindings.findChildViewById(rootView, id);
      if (templatesItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after all
      // twelve lookups succeed.
      return new WidgetQuickPaymentsModeDarkBinding((LinearLayout) rootView, historyItem,
          historyTextView, imageView, linearLayout, ll, payTextView, paymentItem, qrItem,
          qrTextView, templateTextView, templatesItem, titleTextView);
    }
    // Converts the failed numeric id into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
