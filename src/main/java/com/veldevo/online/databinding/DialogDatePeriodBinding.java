/*
 * Gives callers a binding object for the dialog_date_period layout, either by inflating the layout
 * or by wrapping a view already inflated from it. The binding holds no view fields, only the root.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated counterpart, so every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_date_period.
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
 * Data-binding base for dialog_date_period; the concrete subclass is DialogDatePeriodBindingImpl.
 */
public abstract class DialogDatePeriodBinding extends ViewDataBinding {

  /**
   * Called by a subclass. _localFieldCount is the number of observable fields the base class must
   * track, and the subclass in this package passes 0.
   */
  public DialogDatePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogDatePeriodBinding>inflateInternal(inflater, R.layout.dialog_date_period, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePeriodBinding>inflateInternal(inflater, R.layout.dialog_date_period, null, false, component);
  }

  public static DialogDatePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_date_period layout, because bind looks the
    // binding up by that layout id.
    return (DialogDatePeriodBinding)bind(component, view, R.layout.dialog_date_period);
  }
}
