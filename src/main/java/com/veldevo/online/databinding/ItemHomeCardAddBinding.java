/*
 * Gives the item_home_card_add layout a binding type that holds no view fields. The inflate
 * overloads create the tree from R.layout.item_home_card_add, and the bind overloads attach to a
 * tree that already exists. Overloads without a component fill in the default one and delegate
 * onward.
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
 * Data-binding base for item_home_card_add; the concrete subclass is ItemHomeCardAddBindingImpl.
 */
public abstract class ItemHomeCardAddBinding extends ViewDataBinding {

  /**
   * No view references are kept, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  public ItemHomeCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemHomeCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root; root then only provides
    // layout parameters.
    return ViewDataBinding.<ItemHomeCardAddBinding>inflateInternal(inflater, R.layout.item_home_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemHomeCardAddBinding>inflateInternal(inflater, R.layout.item_home_card_add, null, false, component);
  }

  public static ItemHomeCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view, and the result is cast to this type.
    return (ItemHomeCardAddBinding)bind(component, view, R.layout.item_home_card_add);
  }
}
