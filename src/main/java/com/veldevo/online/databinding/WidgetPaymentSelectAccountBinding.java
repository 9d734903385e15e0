/*
 * Declares the view fields of an account selection layout, which holds an image plus head, body
 * and amount texts, on the data binding base class. Each inflate overload ends in inflateInternal
 * with the select account layout, and the bind overloads resolve a binding for an existing view.
 * Missing component arguments are filled with DataBindingUtil's default component.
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

public abstract class WidgetPaymentSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHead;

  /**
   * The local field count is passed through unchanged, and the four views are stored as given.
   */
  public WidgetPaymentSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textViewAmount, TextView textViewBody,
      TextView textViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewAmount = textViewAmount;
    this.textViewBody = textViewBody;
    this.textViewHead = textViewHead;
  }

  @NonNull
  public static WidgetPaymentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<WidgetPaymentSelectAccountBinding>inflateInternal(inflater, R.layout.widget_payment_select_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached binding that the caller must place in a parent.
    return ViewDataBinding.<WidgetPaymentSelectAccountBinding>inflateInternal(inflater, R.layout.widget_payment_select_account, null, false, component);
  }

  public static WidgetPaymentSelectAccountBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the select account layout ID so the view can be matched to it. The cast fails for
    // views from any other layout.
    return (WidgetPaymentSelectAccountBinding)bind(component, view, R.layout.widget_payment_select_account);
  }
}
