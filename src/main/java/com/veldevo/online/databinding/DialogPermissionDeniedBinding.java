/*
 * Wraps dialog_permission_denied in a binding that exposes five child views: MaterialButtons
 * button and cancel, an ImageView, and TextViews textView and textViewHead. The constructor only
 * stores views the subclass has already looked up and cast, in that order. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.dialog_permission_denied, and both bind
 * overloads end in ViewDataBinding.bind. Callers therefore either inflate a new tree or bind one
 * inflated elsewhere from this layout. The short forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for dialog_permission_denied; the concrete subclass is DialogPermissionDeniedBindingImpl.
 */
public abstract class DialogPermissionDeniedBinding extends ViewDataBinding {
  /**
   * The view under R.id.button; every view field is final and set once in the constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancel;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewHead;

  /**
   * Order must match the subclass's slots 1 to 5. For example, swapping the two TextView
   * parameters, textView and textViewHead, would still compile but wire each field to the other's
   * view.
   */
  public DialogPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton cancel,
      android.widget.ImageView imageView,
      android.widget.TextView textView,
      android.widget.TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancel = cancel;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewHead = textViewHead;
  }

  /**
   * With attachToRoot false and a non-null root, layout parameters come from root, but the caller
   * must add the returned view.
   */
  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_permission_denied, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component argument; the other forms pass the default component.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_permission_denied, null, false, component);
  }

  public static DialogPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of dialog_permission_denied, for which the library
    // returns this type.
    return (DialogPermissionDeniedBinding)bind(component, view, R.layout.dialog_permission_denied);
  }
}
