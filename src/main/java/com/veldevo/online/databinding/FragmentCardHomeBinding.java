/*
 * Declares typed fields for the card home layout and routes every bind and inflate overload to the
 * data binding library with that layout's id. The overloads without a component argument fetch the
 * default component and delegate to the deprecated overloads that take one. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type, so the layout has to
 * resolve to a subclass such as FragmentCardHomeBindingImpl.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class FragmentCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final TextView textViewAccountNumber;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewCardName;

  /**
   * The views are stored exactly as passed; _localFieldCount goes to the base class, which uses it
   * to size its tracking of observed fields.
   */
  public FragmentCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView imageView, RelativeLayout relativeLayout,
      RelativeLayout relativeLayoutRoot, TextView textViewAccountNumber, TextView textViewBalance,
      TextView textViewCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewBalance = textViewBalance;
    this.textViewCardName = textViewCardName;
  }

  public static FragmentCardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view before the result
    // is cast.
    return (FragmentCardHomeBinding)bind(component, view, R.layout.fragment_card_home);
  }

  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, so the same parent rules as
    // LayoutInflater.inflate apply.
    return (FragmentCardHomeBinding)inflateInternal(inflater, R.layout.fragment_card_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached view that gets no layout parameters from a
    // container.
    return (FragmentCardHomeBinding)inflateInternal(inflater, R.layout.fragment_card_home, null, false, component);
  }
}
