/*
 * Wraps the dialog_multi_action layout in a binding object that exposes only its root view,
 * because the layout has no id-mapped children. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_multi_action, and both bind overloads end
 * in ViewDataBinding.bind. A caller therefore either creates a fresh view tree or attaches a
 * binding to a tree already inflated from this layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Data-binding base for dialog_multi_action; the concrete subclass is DialogMultiActionBindingImpl.
 */
public abstract class DialogMultiActionBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to the superclass; the subclass passes 0 because no observable
   * fields are tracked.
   */
  public DialogMultiActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static DialogMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiActionBinding>inflateInternal(inflater, R.layout.dialog_multi_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root view, and nothing
    // is attached.
    return ViewDataBinding.<DialogMultiActionBinding>inflateInternal(inflater, R.layout.dialog_multi_action, null, false, component);
  }

  public static DialogMultiActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_multi_action, so that the library builds
    // an instance of this type.
    return (DialogMultiActionBinding)bind(component, view, R.layout.dialog_multi_action);
  }
}
