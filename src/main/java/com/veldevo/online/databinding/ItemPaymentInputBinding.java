/*
 * Declares the views of the item_payment_input layout that callers reach through data binding: an
 * image, a masked text field and the TextInputLayout around it. This class only holds the
 * references. Every inflate and bind overload passes R.layout.item_payment_input to
 * ViewDataBinding, which creates the binding object. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;
import com.google.android.material.textfield.TextInputLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

public abstract class ItemPaymentInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaskedEditText maskEditText;

  @NonNull
  public final TextInputLayout textInputLayoutMask;

  /**
   * The views arrive already found; _localFieldCount goes to ViewDataBinding as the number of
   * observable local fields it tracks for this binding.
   */
  public ItemPaymentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaskedEditText maskEditText, TextInputLayout textInputLayoutMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.maskEditText = maskEditText;
    this.textInputLayoutMask = textInputLayoutMask;
  }

  @NonNull
  public static ItemPaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type of inflateInternal, so the layout id passed here has
    // to be the one this class describes.
    return ViewDataBinding.<ItemPaymentInputBinding>inflateInternal(inflater, R.layout.item_payment_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInputBinding>inflateInternal(inflater, R.layout.item_payment_input, null, false, component);
  }

  public static ItemPaymentInputBinding bind(@NonNull View view) {
    // Takes the default component, so a caller that set none gets the same result as passing null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_payment_input layout; the base bind returns a
    // ViewDataBinding, which is cast to this class.
    return (ItemPaymentInputBinding)bind(component, view, R.layout.item_payment_input);
  }
}
