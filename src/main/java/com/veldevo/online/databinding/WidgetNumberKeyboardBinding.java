/*
 * Holds typed references to the twelve views of the number keyboard layout, ten buttons plus two
 * image views, and offers the usual inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind in ViewDataBinding.bind.
 * The subclass created there hands the views to the constructor.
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
 * Data-binding base for widget_number_keyboard; the concrete subclass is WidgetNumberKeyboardBindingImpl.
 */
public abstract class WidgetNumberKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button0;

  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.Button button4;

  @NonNull
  public final android.widget.Button button5;

  @NonNull
  public final android.widget.Button button6;

  @NonNull
  public final android.widget.Button button7;

  @NonNull
  public final android.widget.Button button8;

  @NonNull
  public final android.widget.Button button9;

  @NonNull
  public final android.widget.ImageView imageViewDelete;

  @NonNull
  public final android.widget.ImageView imageViewTouch;

  /**
   * Receives the views in the fixed order the subclass reads them from its bindings array; a
   * swapped argument would put a button in the wrong field with no type error, since all ten share
   * the Button type.
   */
  public WidgetNumberKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button0,
      android.widget.Button button1,
      android.widget.Button button2,
      android.widget.Button button3,
      android.widget.Button button4,
      android.widget.Button button5,
      android.widget.Button button6,
      android.widget.Button button7,
      android.widget.Button button8,
      android.widget.Button button9,
      android.widget.ImageView imageViewDelete,
      android.widget.ImageView imageViewTouch) {
    // The local field count tells the base how many observable slots to keep for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.imageViewDelete = imageViewDelete;
    this.imageViewTouch = imageViewTouch;
  }

  /**
   * Uses the default binding component, so callers who never set one need not pass it.
   */
  @NonNull
  public static WidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, as
    // with LayoutInflater.
    return ViewDataBinding.<WidgetNumberKeyboardBinding>inflateInternal(inflater, R.layout.widget_number_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from one and is left
    // unattached.
    return ViewDataBinding.<WidgetNumberKeyboardBinding>inflateInternal(inflater, R.layout.widget_number_keyboard, null, false, component);
  }

  public static WidgetNumberKeyboardBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNumberKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetNumberKeyboardBinding)bind(component, view, R.layout.widget_number_keyboard);
  }
}
