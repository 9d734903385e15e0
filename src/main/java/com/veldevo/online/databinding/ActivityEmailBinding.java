/*
 * Base binding for activity_email that keeps final references to its button, mask edit text,
 * text-input layout and toolbar; the subclass hands them to the constructor once the views are
 * mapped. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.activity_email. The non-deprecated overloads supply DataBindingUtil's default
 * component.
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
 * Data-binding base for activity_email; the concrete subclass is ActivityEmailBindingImpl.
 */
public abstract class ActivityEmailBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only in the constructor, so they keep pointing at the
   * views found at binding time.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final android.widget.EditText maskEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutMask;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views.
   */
  public ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      android.widget.EditText maskEditText,
      com.google.android.material.textfield.TextInputLayout textInputLayoutMask,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.maskEditText = maskEditText;
    this.textInputLayoutMask = textInputLayoutMask;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root leaves the view detached even when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root for the caller to attach.
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast gives the caller the typed
    // ActivityEmailBinding with its four view fields.
    return (ActivityEmailBinding)bind(component, view, R.layout.activity_email);
  }
}
