/*
 * Holds typed references to five views of the dialog_default_input_text layout: two
 * MaterialButtons, one EditText and two TextViews. Static inflate and bind methods return a
 * binding for that layout. A subclass constructor looks the views up and passes them in a fixed
 * order, and the final fields never change after that. Every overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart, so all
 * paths reach ViewDataBinding with R.layout.dialog_default_input_text.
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
 * Data-binding base for dialog_default_input_text; the concrete subclass is DialogDefaultInputTextBindingImpl.
 */
public abstract class DialogDefaultInputTextBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangeUser;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewHead;

  /**
   * Parameters arrive in the subclass's slot order. textView and textViewHead share a type, so
   * swapping them here would still compile but would point each field at the other view.
   */
  public DialogDefaultInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonChangeUser,
      android.widget.EditText editText,
      android.widget.TextView textView,
      android.widget.TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonChangeUser = buttonChangeUser;
    this.editText = editText;
    this.textView = textView;
    this.textViewHead = textViewHead;
  }

  @NonNull
  public static DialogDefaultInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogDefaultInputTextBinding>inflateInternal(inflater, R.layout.dialog_default_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root stays detached.
    return ViewDataBinding.<DialogDefaultInputTextBinding>inflateInternal(inflater, R.layout.dialog_default_input_text, null, false, component);
  }

  public static DialogDefaultInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_default_input_text layout.
    return (DialogDefaultInputTextBinding)bind(component, view, R.layout.dialog_default_input_text);
  }
}
