/*
 * Declares the view fields of a payment output info layout: an image, amount and body texts, and a
 * commission value with its title. The inflate overloads all reach inflateInternal with the output
 * info layout, and the bind overloads resolve a binding for a view inflated from it. Overloads
 * without a component use DataBindingUtil's default. Instances come only from these factories,
 * because the class is abstract.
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

public abstract class WidgetPaymentOutputInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionTitle;

  /**
   * After the base class takes the component, root and local field count, the five views are
   * stored in parameter order.
   */
  public WidgetPaymentOutputInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textViewAmount, TextView textViewBody,
      TextView textViewCommission, TextView textViewCommissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewAmount = textViewAmount;
    this.textViewBody = textViewBody;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionTitle = textViewCommissionTitle;
  }

  @NonNull
  public static WidgetPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached only if attachToRoot is true and root is non-null. With a null root,
    // the layout's root element gets no parent layout params.
    return ViewDataBinding.<WidgetPaymentOutputInfoBinding>inflateInternal(inflater, R.layout.widget_payment_output_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller decides where the root view goes.
    return ViewDataBinding.<WidgetPaymentOutputInfoBinding>inflateInternal(inflater, R.layout.widget_payment_output_info, null, false, component);
  }

  public static WidgetPaymentOutputInfoBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentOutputInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The output info layout ID lets the lookup check which layout the view belongs to. The cast
    // relies on that match.
    return (WidgetPaymentOutputInfoBinding)bind(component, view, R.layout.widget_payment_output_info);
  }
}
