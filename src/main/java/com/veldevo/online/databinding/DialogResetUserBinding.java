/*
 * Wraps dialog_reset_user in a binding that exposes five child views: MaterialButtons button and
 * buttonChangeUser, an ImageView, and TextViews textView and textViewCancel. The constructor
 * stores views that the subclass has already found and cast, in that order. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_reset_user, and both bind overloads
 * end in ViewDataBinding.bind. A caller either inflates a new tree or binds one already built from
 * this layout. The short forms pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for dialog_reset_user; the concrete subclass is DialogResetUserBindingImpl.
 */
public abstract class DialogResetUserBinding extends ViewDataBinding {
  /**
   * The view under R.id.button; each view field is final and assigned only here in the
   * constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangeUser;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewCancel;

  /**
   * Argument order must mirror the subclass's slots 1 to 5. For example, exchanging textView and
   * textViewCancel would compile, since both are TextViews, but cross the two fields.
   */
  public DialogResetUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonChangeUser,
      android.widget.ImageView imageView,
      android.widget.TextView textView,
      android.widget.TextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonChangeUser = buttonChangeUser;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewCancel = textViewCancel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller
   * attaches the returned view.
   */
  @NonNull
  public static DialogResetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetUserBinding>inflateInternal(inflater, R.layout.dialog_reset_user, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root receives no container layout parameters and is not attached.
   */
  @NonNull
  public static DialogResetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument form supplies the default component.
   */
  @NonNull
  @Deprecated
  public static DialogResetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResetUserBinding>inflateInternal(inflater, R.layout.dialog_reset_user, null, false, component);
  }

  public static DialogResetUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of dialog_reset_user, for which the library builds this
    // type.
    return (DialogResetUserBinding)bind(component, view, R.layout.dialog_reset_user);
  }
}
