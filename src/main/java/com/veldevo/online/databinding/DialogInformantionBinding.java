/*
 * Holds typed references to five views of the dialog_informantion layout: two MaterialButtons, an
 * ImageView and two TextViews. Static methods return a binding by inflating that layout or by
 * wrapping a root view already inflated from it. A subclass constructor finds the views and passes
 * them in a fixed order, and the final fields never change afterwards. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to their deprecated
 * counterparts.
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
 * Data-binding base for dialog_informantion; the concrete subclass is DialogInformantionBindingImpl.
 */
public abstract class DialogInformantionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * The subclass supplies views in slot order. button and buttonCancel share a type, so swapping
   * them would still compile but would cross the two fields.
   */
  public DialogInformantionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonCancel,
      android.widget.ImageView imageView,
      android.widget.TextView textView,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonCancel = buttonCancel;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogInformantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated dialog_informantion view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogInformantionBinding>inflateInternal(inflater, R.layout.dialog_informantion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformantionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the result detached from any container.
    return ViewDataBinding.<DialogInformantionBinding>inflateInternal(inflater, R.layout.dialog_informantion, null, false, component);
  }

  public static DialogInformantionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformantionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_informantion layout.
    return (DialogInformantionBinding)bind(component, view, R.layout.dialog_informantion);
  }
}
