/*
 * Declares the data-binding holder for the item_account_card layout, which exposes a toolbar.
 * Every inflate and bind overload ends in the data binding library. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one explicitly, and those call inflateInternal or bind with the layout ID.
 * The class is abstract, so the returned instance comes from the library, not from a constructor
 * call here.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class ItemAccountCardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding.
   * toolbar is stored once and is final.
   */
  public ItemAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountCardBinding>inflateInternal(inflater, R.layout.item_account_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, without a container's
    // layout parameters.
    return ViewDataBinding.<ItemAccountCardBinding>inflateInternal(inflater, R.layout.item_account_card, null, false, component);
  }

  public static ItemAccountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds by layout ID and returns a ViewDataBinding, which is cast to this type.
    return (ItemAccountCardBinding)bind(component, view, R.layout.item_account_card);
  }
}
