/*
 * Data-binding holder for the fragment_main_menu layout, exposing its card button, list and label
 * text as fields. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go into the inherited bind. Overloads without a component
 * argument pass DataBindingUtil's default component. The class is abstract, so instances come from
 * those library calls and not from the constructor.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.R;

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewMainButton;

  public FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView button, RecyclerView recyclerView, TextView textViewMainButton) {
    // The base class receives the binding component, root and local field count; the three view
    // fields are then fixed for the holder's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.textViewMainButton = textViewMainButton;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
  }

  public static FragmentMainMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the given layout id; its general return type
    // needs the cast.
    return (FragmentMainMenuBinding)bind(component, view, R.layout.fragment_main_menu);
  }
}
