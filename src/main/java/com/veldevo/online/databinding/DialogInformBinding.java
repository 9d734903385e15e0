/*
 * Holds typed references to four views of the dialog_inform layout: two MaterialButtons and two
 * TextViews. Static methods return a binding by inflating that layout or by wrapping an already
 * inflated root. A subclass constructor passes the looked-up views in a fixed order, and the final
 * fields keep them for the binding's lifetime. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, so every path names
 * R.layout.dialog_inform.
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
 * Data-binding base for dialog_inform; the concrete subclass is DialogInformBindingImpl.
 */
public abstract class DialogInformBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button1;

  @NonNull
  public final com.google.android.material.button.MaterialButton button2;

  @NonNull
  public final android.widget.TextView textViewMessage;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * Meant for a subclass that passes views in slot order. The four views follow the count of
   * observable fields.
   */
  public DialogInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button1,
      com.google.android.material.button.MaterialButton button2,
      android.widget.TextView textViewMessage,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_inform and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogInformBinding>inflateInternal(inflater, R.layout.dialog_inform, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInformBinding>inflateInternal(inflater, R.layout.dialog_inform, null, false, component);
  }

  public static DialogInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the dialog_inform layout id, so view must be that layout's root
    // for the cast to fit.
    return (DialogInformBinding)bind(component, view, R.layout.dialog_inform);
  }
}
