/*
 * Wraps the dialog_oi_on_back_pressed layout in a binding that exposes its two MaterialButton
 * children, buttonCancel and buttonOk, as final fields. The constructor receives those views
 * already looked up and only stores them; the subclass supplies them from its mapped bindings
 * array. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_oi_on_back_pressed, and both bind overloads end in ViewDataBinding.bind. A
 * caller therefore either creates a new view tree or attaches to one already inflated from this
 * layout. The short forms pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for dialog_oi_on_back_pressed; the concrete subclass is DialogOiOnBackPressedBindingImpl.
 */
public abstract class DialogOiOnBackPressedBinding extends ViewDataBinding {
  /**
   * The view under R.id.buttonCancel; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonOk;

  /**
   * Arguments are stored as given, so their order must match the subclass call, which passes
   * bindings slot 1 and then slot 2; swapping the two would still compile but cross the buttons.
   */
  public DialogOiOnBackPressedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonCancel,
      com.google.android.material.button.MaterialButton buttonOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * the returned root view itself.
   */
  @NonNull
  public static DialogOiOnBackPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOiOnBackPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOiOnBackPressedBinding>inflateInternal(inflater, R.layout.dialog_oi_on_back_pressed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOiOnBackPressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false for attach means the root gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogOiOnBackPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOiOnBackPressedBinding>inflateInternal(inflater, R.layout.dialog_oi_on_back_pressed, null, false, component);
  }

  public static DialogOiOnBackPressedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOiOnBackPressedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_oi_on_back_pressed, so that the library
    // builds this type.
    return (DialogOiOnBackPressedBinding)bind(component, view, R.layout.dialog_oi_on_back_pressed);
  }
}
