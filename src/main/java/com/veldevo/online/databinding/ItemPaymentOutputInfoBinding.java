/*
 * Declares the four views of the item_payment_output_info layout (an image and three text views)
 * for the data-binding library. The abstract class stores the references passed to its
 * constructor. Every inflate and bind variant forwards R.layout.item_payment_output_info to
 * ViewDataBinding. The variants without a component use DataBindingUtil.getDefaultComponent(), and
 * the ones that take a component explicitly are marked deprecated.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class ItemPaymentOutputInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  /**
   * ViewDataBinding keeps the component and root; _localFieldCount tells it how many observable
   * local fields to watch.
   */
  public ItemPaymentOutputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewAmount, TextView textViewBody, TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewAmount = textViewAmount;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
  }

  @NonNull
  public static ItemPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is looked up on each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the type argument must match this class, since inflateInternal's result is
    // returned as ItemPaymentOutputInfoBinding.
    return ViewDataBinding.<ItemPaymentOutputInfoBinding>inflateInternal(inflater, R.layout.item_payment_output_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOutputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false to the overload above.
    return ViewDataBinding.<ItemPaymentOutputInfoBinding>inflateInternal(inflater, R.layout.item_payment_output_info, null, false, component);
  }

  public static ItemPaymentOutputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOutputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of item_payment_output_info; the ViewDataBinding returned by the
    // base bind is cast to this class.
    return (ItemPaymentOutputInfoBinding)bind(component, view, R.layout.item_payment_output_info);
  }
}
