/*
 * Binds the dark preview of the widget configuration screen. inflate builds the layout, and bind
 * resolves eleven child views (five LinearLayouts, five TextViews and an inner FrameLayout named
 * rootElement) and stores them beside the root FrameLayout. Field names, ids, types and lookup
 * order match the light variant one for one. As in the other bindings, the first id not found
 * stops bind with a NullPointerException, so a returned binding has every field set.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ConfigureWidgetPreviewModeDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout historyItem;

  @NonNull
  public final TextView historyTextView;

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

  /**
   * Found by findChildViewById, which looks only inside rootView, so this is a descendant
   * FrameLayout and not the view returned by getRoot().
   */
  @NonNull
  public final FrameLayout rootElement;

  @NonNull
  public final TextView templateTextView;

  @NonNull
  public final LinearLayout templatesItem;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public static ConfigureWidgetPreviewModeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureWidgetPreviewModeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView is the single attach step; the parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.configure_widget_preview_mode_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ConfigureWidgetPreviewModeDarkBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout historyItem, @NonNull TextView historyTextView, @NonNull LinearLayout ll,
      @NonNull TextView payTextView, @NonNull LinearLayout paymentItem,
      @NonNull LinearLayout qrItem, @NonNull TextView qrTextView,
      @NonNull FrameLayout rootElement, @NonNull TextView templateTextView,
      @NonNull LinearLayout templatesItem, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.historyItem = historyItem;
    this.historyTextView = historyTextView;
    this.ll = ll;
    this.payTextView = payTextView;
    this.paymentItem = paymentItem;
    this.qrItem = qrItem;
    this.qrTextView = qrTextView;
    this.rootElement = rootElement;
    this.templateTextView = templateTextView;
    this.templatesItem = templatesItem;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ConfigureWidgetPreviewModeDarkBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow this fixed order and the first absent id ends the block. With a layout
      // missing both qrItem and titleTextView, id stays at qrItem and the message names only that
      // one.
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

      // rootElement must be a FrameLayout strictly inside the root; a child of another class with
      // this id would throw ClassCastException at the assignment instead of taking the missing-id
      // path.
      id = R.id.rootElement;
      FrameLayout rootElement = ViewBindings.findChildViewById(rootView, id);
      if (rootElement == null) {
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

      // Reached only when all eleven lookups returned non-null, so every public field is set; the
      // root cast requires the layout's top view to be a FrameLayout.
      return new ConfigureWidgetPreviewModeDarkBinding((FrameLayout) rootView, historyItem,
          historyTextView, ll, payTextView, paymentItem, qrItem, qrTextView, rootElement,
          templateTextView, templatesItem, titleTextView);
    }
    // getResourceName yields text of the form package:id/entry for the failed id, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
