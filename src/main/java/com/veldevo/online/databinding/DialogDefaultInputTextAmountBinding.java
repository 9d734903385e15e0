/*
 * Holds typed references to five views of the dialog_default_input_text_amount layout: two
 * MaterialButtons, two EditTexts and a TextView. Static methods return a binding either by
 * inflating that layout or by wrapping a view already inflated from it. A subclass constructor
 * finds the views and hands them to this constructor in a fixed order, and the final fields never
 * change after that. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads.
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
 * Data-binding base for dialog_default_input_text_amount; the concrete subclass is DialogDefaultInputTextAmountBindingImpl.
 */
public abstract class DialogDefaultInputTextAmountBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangeUser;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.EditText editText2;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Argument order must match the order in which the subclass passes its looked-up views. editText
   * and editText2 share a type, so swapping them would still compile but would point each field at
   * the other view.
   */
  public DialogDefaultInputTextAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonChangeUser,
      android.widget.EditText editText,
      android.widget.EditText editText2,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonChangeUser = buttonChangeUser;
    this.editText = editText;
    this.editText2 = editText2;
    this.textView = textView;
  }

  @NonNull
  public static DialogDefaultInputTextAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultInputTextAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_default_input_text_amount under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogDefaultInputTextAmountBinding>inflateInternal(inflater, R.layout.dialog_default_input_text_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultInputTextAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultInputTextAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to any container.
    return ViewDataBinding.<DialogDefaultInputTextAmountBinding>inflateInternal(inflater, R.layout.dialog_default_input_text_amount, null, false, component);
  }

  public static DialogDefaultInputTextAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultInputTextAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this same layout.
    return (DialogDefaultInputTextAmountBinding)bind(component, view, R.layout.dialog_default_input_text_amount);
  }
}
