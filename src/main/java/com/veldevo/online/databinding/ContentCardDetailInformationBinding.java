/*
 * Exposes the card-detail layout's ten views, including balance text and the top-up, pay and block
 * rows, as final typed fields. It lets callers either inflate the layout or wrap a copy that was
 * already inflated. Calls without a component fill in the default and delegate. The delegates pass
 * this layout's id to ViewDataBinding, which creates the concrete subclass and supplies the
 * looked-up views to this constructor.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class ContentCardDetailInformationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBlockDrop;

  @NonNull
  public final LinearLayout linearLayoutPay;

  @NonNull
  public final LinearLayout linearLayoutTopUp;

  @NonNull
  public final RelativeLayout relativeLayoutCardBody;

  @NonNull
  public final RelativeLayout relativeLayoutCardHead;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final View view;

  /**
   * Stores the views in the order the subclass passes them. Each field is set once here and cannot
   * be reassigned afterwards.
   */
  public ContentCardDetailInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, LinearLayout linearLayout,
      LinearLayout linearLayoutBlockDrop, LinearLayout linearLayoutPay,
      LinearLayout linearLayoutTopUp, RelativeLayout relativeLayoutCardBody,
      RelativeLayout relativeLayoutCardHead, TextView textViewBalance, TextView textViewCardName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.linearLayout = linearLayout;
    this.linearLayoutBlockDrop = linearLayoutBlockDrop;
    this.linearLayoutPay = linearLayoutPay;
    this.linearLayoutTopUp = linearLayoutTopUp;
    this.relativeLayoutCardBody = relativeLayoutCardBody;
    this.relativeLayoutCardHead = relativeLayoutCardHead;
    this.textViewBalance = textViewBalance;
    this.textViewCardName = textViewCardName;
    this.view = view;
  }

  /**
   * attachToRoot true places the new layout inside root. False only borrows root's layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static ContentCardDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCardDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCardDetailInformationBinding>inflateInternal(inflater, R.layout.content_card_detail_information, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view is returned detached and the caller adds it wherever it
   * belongs.
   */
  @NonNull
  public static ContentCardDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCardDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCardDetailInformationBinding>inflateInternal(inflater, R.layout.content_card_detail_information, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout to get its binding without inflating it
   * again.
   */
  public static ContentCardDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCardDetailInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here makes the library construct this layout's binding, so the cast
    // holds.
    return (ContentCardDetailInformationBinding)bind(component, view, R.layout.content_card_detail_information);
  }
}
