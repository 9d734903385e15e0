/*
 * Declares the view fields of a label layout, which holds an image, a head text and a body text,
 * on top of the data binding base class. Every inflate overload funnels into inflateInternal with
 * the label layout resource, and both bind overloads resolve a binding for an existing view.
 * Overloads without a component argument fill in DataBindingUtil's default component. Because the
 * class is abstract, the object returned is always an instance of a concrete subclass.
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

public abstract class WidgetPaymentLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  /**
   * The local field count goes straight to the base class, and the three view references are
   * stored exactly as given.
   */
  public WidgetPaymentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewBody, TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
  }

  @NonNull
  public static WidgetPaymentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, so root is null and attachToRoot is false: nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. With a null root, the
    // layout's root element keeps no parent layout params.
    return ViewDataBinding.<WidgetPaymentLabelBinding>inflateInternal(inflater, R.layout.widget_payment_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentLabelBinding>inflateInternal(inflater, R.layout.widget_payment_label, null, false, component);
  }

  public static WidgetPaymentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed along so the lookup can match the view to this layout. The cast
    // fails if the view came from a different layout.
    return (WidgetPaymentLabelBinding)bind(component, view, R.layout.widget_payment_label);
  }
}
