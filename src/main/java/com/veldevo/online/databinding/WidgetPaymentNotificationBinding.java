/*
 * Declares the view fields of a notification layout, which holds an image, a body text and a
 * show-more text, on the data binding base class. Each inflate overload ends in inflateInternal
 * with the notification layout resource, and the bind overloads resolve a binding for a view
 * inflated from that layout. Overloads that take no component supply DataBindingUtil's default, so
 * the variants differ only in parent, attachment and component.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class WidgetPaymentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewShowMore;

  /**
   * Stores the three views as given after handing the component, root and local field count to the
   * base class.
   */
  public WidgetPaymentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textViewBody, TextView textViewShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewShowMore = textViewShowMore;
  }

  @NonNull
  public static WidgetPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root.
    // Otherwise the caller must add it.
    return ViewDataBinding.<WidgetPaymentNotificationBinding>inflateInternal(inflater, R.layout.widget_payment_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is detached and has no parent
    // layout params.
    return ViewDataBinding.<WidgetPaymentNotificationBinding>inflateInternal(inflater, R.layout.widget_payment_notification, null, false, component);
  }

  public static WidgetPaymentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The notification layout ID tells the lookup which layout the view must come from. The cast
    // assumes that match holds.
    return (WidgetPaymentNotificationBinding)bind(component, view, R.layout.widget_payment_notification);
  }
}
