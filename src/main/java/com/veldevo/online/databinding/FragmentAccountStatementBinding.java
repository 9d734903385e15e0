/*
 * Wraps fragment_account_statement in a binding that exposes eight child views as final fields: an
 * InformationCustomView, five LinearLayouts, a ProgressBar and a RecyclerView. The constructor
 * only stores the views handed to it; the subclass has looked them up and cast them in exactly
 * this order. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_account_statement, and both bind overloads end in ViewDataBinding.bind. The
 * same type therefore serves a fresh tree or one inflated elsewhere from this layout. The short
 * forms supply DataBindingUtil.getDefaultComponent(). Holding the views as fields lets a caller
 * reach them directly instead of searching by id.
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
 * Data-binding base for fragment_account_statement; the concrete subclass is FragmentAccountStatementBindingImpl.
 */
public abstract class FragmentAccountStatementBinding extends ViewDataBinding {
  /**
   * The view under R.id.informationCustomView, typed as the app's InformationCustomView; it is set
   * once in the constructor.
   */
  @NonNull
  public final com.veldevo.online.ui_component.auth.customview.InformationCustomView informationCustomView;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayoutHeader;

  @NonNull
  public final android.widget.LinearLayout linearLayoutHeaderLeftElements;

  @NonNull
  public final android.widget.LinearLayout linearLayoutHeaderRightElements;

  /**
   * The view under R.id.progressLine, typed as a plain ProgressBar.
   */
  @NonNull
  public final android.widget.ProgressBar progressLine;

  /**
   * The view under R.id.recyclerView; like every field here it is final.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout statementLinearLayout;

  /**
   * Parameters must follow the subclass's slots 1 to 8. Five of them are LinearLayouts, so
   * swapping, for example, linearLayoutHeader and statementLinearLayout would still compile but
   * attach each field to the other's view.
   */
  public FragmentAccountStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.veldevo.online.ui_component.auth.customview.InformationCustomView informationCustomView,
      android.widget.LinearLayout linearLayout,
      android.widget.LinearLayout linearLayoutHeader,
      android.widget.LinearLayout linearLayoutHeaderLeftElements,
      android.widget.LinearLayout linearLayoutHeaderRightElements,
      android.widget.ProgressBar progressLine,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout statementLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationCustomView = informationCustomView;
    this.linearLayout = linearLayout;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutHeaderLeftElements = linearLayoutHeaderLeftElements;
    this.linearLayoutHeaderRightElements = linearLayoutHeaderRightElements;
    this.progressLine = progressLine;
    this.recyclerView = recyclerView;
    this.statementLinearLayout = statementLinearLayout;
  }

  /**
   * With attachToRoot false and a non-null root, only layout parameters are taken from root, and
   * the caller adds the returned view.
   */
  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementBinding>inflateInternal(inflater, R.layout.fragment_account_statement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument form supplies the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementBinding>inflateInternal(inflater, R.layout.fragment_account_statement, null, false, component);
  }

  public static FragmentAccountStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_account_statement, so that the library
    // builds this type.
    return (FragmentAccountStatementBinding)bind(component, view, R.layout.fragment_account_statement);
  }
}
