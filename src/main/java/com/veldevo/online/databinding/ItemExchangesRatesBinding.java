/*
 * Declares the data-binding holder for the item_exchanges_rates layout: six view fields and the
 * static entry points that create instances. Unlike the view-binding classes beside it, it does no
 * lookups itself. Every inflate overload routes to ViewDataBinding.inflateInternal, and bind
 * routes to ViewDataBinding.bind with the layout id; the data binding library then returns an
 * instance whose fields it has filled. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class ItemExchangesRatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutBackground;

  @NonNull
  public final TextView textViewBuy;

  @NonNull
  public final TextView textViewIsoName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSell;

  /**
   * Called with views the data binding library has already found; the base constructor receives
   * the component, the root and the local field count.
   */
  public ItemExchangesRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutBackground, TextView textViewBuy,
      TextView textViewIsoName, TextView textViewName, TextView textViewSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutBackground = linearLayoutBackground;
    this.textViewBuy = textViewBuy;
    this.textViewIsoName = textViewIsoName;
    this.textViewName = textViewName;
    this.textViewSell = textViewSell;
  }

  @NonNull
  public static ItemExchangesRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangesRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangesRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding inflate methods here, attaching to the parent is handed to the
    // library together with the inflation.
    return ViewDataBinding.<ItemExchangesRatesBinding>inflateInternal(inflater, R.layout.item_exchanges_rates, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangesRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangesRatesBinding>inflateInternal(inflater, R.layout.item_exchanges_rates, null, false, component);
  }

  public static ItemExchangesRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangesRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_exchanges_rates, since the layout
    // id selects the binding class.
    return (ItemExchangesRatesBinding)bind(component, view, R.layout.item_exchanges_rates);
  }
}
