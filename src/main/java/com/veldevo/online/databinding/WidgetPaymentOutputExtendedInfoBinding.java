/*
 * Declares view fields for an extended payment summary with five rows: currency, bonus,
 * commission, amount to be credited and total. Each row is a RelativeLayout holding a label
 * TextView and a value TextView, plus one image. Callers obtain an instance only through the
 * inflate and bind overloads, all of which target the extended info layout and use the default
 * component when none is given. A concrete subclass maps the inflated views into the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class WidgetPaymentOutputExtendedInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Container for the amount-to-be-credited row. The subclass indexes it just before its label and
   * value text views.
   */
  @NonNull
  public final RelativeLayout relativeAmountToBeCredited;

  /**
   * A TextView, not a layout, despite its prefix; it is the label of the amount-to-be-credited
   * row.
   */
  @NonNull
  public final TextView relativeAmountToBeCreditedPlaceholder;

  /**
   * Bonus row container. In the subclass its label is textViewCommissionBonusPlaceholder, indexed
   * directly after it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBonus;

  @NonNull
  public final RelativeLayout relativeLayoutCommission;

  @NonNull
  public final RelativeLayout relativeLayoutCurrency;

  @NonNull
  public final RelativeLayout relativeLayoutTotal;

  @NonNull
  public final TextView textViewAmountToBeCredited;

  /**
   * Indexed right after relativeLayoutTotal, so it is the label of the total row, with
   * textViewTotal as the value.
   */
  @NonNull
  public final TextView textViewBodyPlaceholder;

  @NonNull
  public final TextView textViewBonus;

  @NonNull
  public final TextView textViewCommission;

  /**
   * Indexed between relativeLayoutBonus and textViewBonus, which ties it to the bonus row rather
   * than the commission row.
   */
  @NonNull
  public final TextView textViewCommissionBonusPlaceholder;

  @NonNull
  public final TextView textViewCommissionPlaceholder;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewCurrencyPlaceholder;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. The
   * subclass therefore reorders its binding array slots to fit, and any new view must be inserted
   * at the matching position in both places.
   */
  public WidgetPaymentOutputExtendedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout relativeAmountToBeCredited,
      TextView relativeAmountToBeCreditedPlaceholder, RelativeLayout relativeLayoutBonus,
      RelativeLayout relativeLayoutCommission, RelativeLayout relativeLayoutCurrency,
      RelativeLayout relativeLayoutTotal, TextView textViewAmountToBeCredited,
      TextView textViewBodyPlaceholder, TextView textViewBonus, TextView textViewCommission,
      TextView textViewCommissionBonusPlaceholder, TextView textViewCommissionPlaceholder,
      TextView textViewCurrency, TextView textViewCurrencyPlaceholder, TextView textViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeAmountToBeCredited = relativeAmountToBeCredited;
    this.relativeAmountToBeCreditedPlaceholder = relativeAmountToBeCreditedPlaceholder;
    this.relativeLayoutBonus = relativeLayoutBonus;
    this.relativeLayoutCommission = relativeLayoutCommission;
    this.relativeLayoutCurrency = relativeLayoutCurrency;
    this.relativeLayoutTotal = relativeLayoutTotal;
    this.textViewAmountToBeCredited = textViewAmountToBeCredited;
    this.textViewBodyPlaceholder = textViewBodyPlaceholder;
    this.textViewBonus = textViewBonus;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionBonusPlaceholder = textViewCommissionBonusPlaceholder;
    this.textViewCommissionPlaceholder = textViewCommissionPlaceholder;
    this.textViewCurrency = textViewCurrency;
    this.textViewCurrencyPlaceholder = textViewCurrencyPlaceholder;
    this.textViewTotal = textViewTotal;
  }

  @NonNull
  public static WidgetPaymentOutputExtendedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPaymentOutputExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentOutputExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root happens only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<WidgetPaymentOutputExtendedInfoBinding>inflateInternal(inflater, R.layout.widget_payment_output_extended_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentOutputExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<WidgetPaymentOutputExtendedInfoBinding>inflateInternal(inflater, R.layout.widget_payment_output_extended_info, null, false, component);
  }

  public static WidgetPaymentOutputExtendedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentOutputExtendedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the extended info layout, whose ID is passed for
    // the lookup.
    return (WidgetPaymentOutputExtendedInfoBinding)bind(component, view, R.layout.widget_payment_output_extended_info);
  }
}
