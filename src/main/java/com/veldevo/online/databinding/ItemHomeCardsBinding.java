/*
 * Gives the item_home_cards layout a binding type with no view fields. The inflate overloads build
 * the tree from R.layout.item_home_cards, and the bind overloads wrap an existing one. The forms
 * without a component use DataBindingUtil's default component.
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
 * Data-binding base for item_home_cards; the concrete subclass is ItemHomeCardsBindingImpl.
 */
public abstract class ItemHomeCardsBinding extends ViewDataBinding {

  /**
   * Holds no views, so construction is only the base-class call.
   */
  public ItemHomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeCardsBinding>inflateInternal(inflater, R.layout.item_home_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeCardsBinding>inflateInternal(inflater, R.layout.item_home_cards, null, false, component);
  }

  public static ItemHomeCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCardsBinding)bind(component, view, R.layout.item_home_cards);
  }
}
