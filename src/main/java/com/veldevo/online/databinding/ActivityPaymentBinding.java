/*
 * Base binding for the activity_payment layout, declaring no view fields. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_payment. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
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
 * Data-binding base for activity_payment; the concrete subclass is ActivityPaymentBindingImpl.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {

  /**
   * Only the component, root and local field count go to ViewDataBinding; no view references are
   * stored.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives a detached view no matter what attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the root itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast returns it as ActivityPaymentBinding.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
