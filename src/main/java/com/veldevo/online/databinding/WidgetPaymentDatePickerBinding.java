/*
 * Holds the date picker layout's EditText and Material TextInputLayout. It offers inflate and bind
 * entry points that all end in ViewDataBinding with this layout's id, and each casts the result to
 * this type.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

/**
 * Data-binding base for widget_payment_date_picker; the concrete subclass is WidgetPaymentDatePickerBindingImpl.
 */
public abstract class WidgetPaymentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * The subclass passes the EditText from slot 1 and the TextInputLayout from slot 2 of its mapped
   * array; swapping them would fail its casts.
   */
  public WidgetPaymentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static WidgetPaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so only the inflater, parent and attach flag are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentDatePickerBinding>inflateInternal(inflater, R.layout.widget_payment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<WidgetPaymentDatePickerBinding>inflateInternal(inflater, R.layout.widget_payment_date_picker, null, false, component);
  }

  public static WidgetPaymentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view rather than inflating, and casts the returned binding to this type.
    return (WidgetPaymentDatePickerBinding)bind(component, view, R.layout.widget_payment_date_picker);
  }
}
