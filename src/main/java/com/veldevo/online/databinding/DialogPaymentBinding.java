/*
 * Wraps dialog_payment in a binding that exposes five child views: three MaterialButtons (button,
 * buttonAddToFavorite and buttonPeriodicPayment), an ImageView and a TextView. The constructor
 * stores the views it is handed; the subclass has already looked them up and cast them, in this
 * exact order. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_payment, and both bind overloads reach ViewDataBinding.bind. The same type
 * therefore serves a freshly inflated tree or one inflated elsewhere from this layout. The short
 * forms pass DataBindingUtil.getDefaultComponent() as the component.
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
 * Data-binding base for dialog_payment; the concrete subclass is DialogPaymentBindingImpl.
 */
public abstract class DialogPaymentBinding extends ViewDataBinding {
  /**
   * The view under R.id.button; like the other view fields it is final and set only in the
   * constructor.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddToFavorite;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPeriodicPayment;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Parameter order must match the subclass call, which passes bindings slots 1 to 5 in order. For
   * example, swapping button and buttonAddToFavorite would still compile, since both are
   * MaterialButtons, yet wire each field to the other's view.
   */
  public DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonAddToFavorite,
      com.google.android.material.button.MaterialButton buttonPeriodicPayment,
      android.widget.ImageView imageView,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonAddToFavorite = buttonAddToFavorite;
    this.buttonPeriodicPayment = buttonPeriodicPayment;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, and the caller must add
   * the returned root view.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null parent and false: nothing is attached, and no container layout
   * parameters are applied.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument form supplies the default component.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of dialog_payment, so that the library returns
    // this type.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}
