/*
 * Abstract data-binding holder for the widget_payment_select_dictionary layout, exposing two image
 * views, two text views and a plain View named line. Each bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

public abstract class WidgetPaymentSelectDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewInfo;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  public static WidgetPaymentSelectDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentSelectDictionaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that is already inflated; the layout id selects the binding the framework
    // builds, and the result is cast back to this abstract type.
    return (WidgetPaymentSelectDictionaryBinding)bind(component, view, R.layout.widget_payment_select_dictionary);
  }

  @NonNull
  public static WidgetPaymentSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetPaymentSelectDictionaryBinding)inflateInternal(inflater, R.layout.widget_payment_select_dictionary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is created without parent layout parameters and left
    // detached.
    return (WidgetPaymentSelectDictionaryBinding)inflateInternal(inflater, R.layout.widget_payment_select_dictionary, null, false, component);
  }

  /**
   * Only stores the views already found; the component, root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  public WidgetPaymentSelectDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageViewInfo, View line, TextView textViewBody,
      TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewInfo = imageViewInfo;
    this.line = line;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
  }
}
