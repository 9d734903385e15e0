/*
 * Base binding for dialog_confirm that keeps final references to a confirm button, a cancel
 * button, an edit text and two text views, all set once by the subclass constructor. Every inflate
 * and bind overload resolves to inflateInternal or bind with R.layout.dialog_confirm. The
 * non-deprecated ones supply DataBindingUtil's default component.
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
 * Data-binding base for dialog_confirm; the concrete subclass is DialogConfirmBindingImpl.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each one refers to the view
   * found at binding time.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewMessage;

  /**
   * Order must match the subclass's slot order; two MaterialButtons and two TextViews share types,
   * so swapping them would compile and quietly mix up the fields.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton buttonCancel,
      android.widget.EditText editText,
      android.widget.TextView textView,
      android.widget.TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonCancel = buttonCancel;
    this.editText = editText;
    this.textView = textView;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root leaves the view detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root to the dialog.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast returns it as DialogConfirmBinding.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
