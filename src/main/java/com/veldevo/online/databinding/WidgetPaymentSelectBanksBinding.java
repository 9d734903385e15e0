/*
 * Abstract data-binding holder for the widget_payment_select_banks layout, exposing two image
 * views and two text views as public fields. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, and
 * because this class is abstract the result is a concrete subclass cast back to this type.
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

public abstract class WidgetPaymentSelectBanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  public static WidgetPaymentSelectBanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentSelectBanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view tree that is already
    // inflated; nothing is inflated on this path.
    return (WidgetPaymentSelectBanksBinding)bind(component, view, R.layout.widget_payment_select_banks);
  }

  @NonNull
  public static WidgetPaymentSelectBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentSelectBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentSelectBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetPaymentSelectBanksBinding)inflateInternal(inflater, R.layout.widget_payment_select_banks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentSelectBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean no parent layout parameters are applied, so the
    // caller must add the returned root to a parent itself.
    return (WidgetPaymentSelectBanksBinding)inflateInternal(inflater, R.layout.widget_payment_select_banks, null, false, component);
  }

  /**
   * The views arrive already located and are only stored here, after the component, root and
   * _localFieldCount pass unchanged to ViewDataBinding.
   */
  public WidgetPaymentSelectBanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageViewInfo, TextView textViewBody, TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewInfo = imageViewInfo;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
  }
}
