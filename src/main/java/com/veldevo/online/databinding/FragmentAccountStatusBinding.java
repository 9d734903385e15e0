/*
 * Holds typed references to the six views of the fragment_account_status layout and offers the
 * static ways to obtain such a binding. The inflate overloads build a new view tree from
 * R.layout.fragment_account_status. The bind overloads wrap a view tree that already exists. Each
 * overload without an explicit component passes DataBindingUtil's default component, and all of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and
 * are set once by the constructor, so the references never change for the life of the binding.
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
 * Data-binding base for fragment_account_status; the concrete subclass is FragmentAccountStatusBindingImpl.
 */
public abstract class FragmentAccountStatusBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView circleImageView;

  @NonNull
  public final android.widget.LinearLayout linearLayoutProgressbar;

  @NonNull
  public final android.widget.TextView textViewInfo;

  @NonNull
  public final android.widget.TextView textViewUserName;

  @NonNull
  public final android.widget.TextView textViewUserStatus;

  /**
   * The views must arrive in the same order as the fields. Three of them are TextViews, so a
   * caller that swaps their order still compiles but points the wrong field at each view.
   */
  public FragmentAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      de.hdodenhof.circleimageview.CircleImageView circleImageView,
      android.widget.LinearLayout linearLayoutProgressbar,
      android.widget.TextView textViewInfo,
      android.widget.TextView textViewUserName,
      android.widget.TextView textViewUserStatus) {
    // _localFieldCount is how many observable fields the base class tracks for this binding;
    // FragmentAccountStatusBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.circleImageView = circleImageView;
    this.linearLayoutProgressbar = linearLayoutProgressbar;
    this.textViewInfo = textViewInfo;
    this.textViewUserName = textViewUserName;
    this.textViewUserStatus = textViewUserStatus;
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. With true, the inflated tree is added to root during inflation.
    return ViewDataBinding.<FragmentAccountStatusBinding>inflateInternal(inflater, R.layout.fragment_account_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentAccountStatusBinding>inflateInternal(inflater, R.layout.fragment_account_status, null, false, component);
  }

  public static FragmentAccountStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // down to this type.
    return (FragmentAccountStatusBinding)bind(component, view, R.layout.fragment_account_status);
  }
}
