/*
 * Gives typed access to the views of the fragment_pin_change layout. It holds seven public final
 * view references, including a MaterialButton and two PinIndicatorDots, plus static factories that
 * inflate the layout or wrap an existing view. All inflate overloads end in inflateInternal and
 * all bind overloads end in the base bind with R.layout.fragment_pin_change, and each cast returns
 * this type. Callers that pass no component get DataBindingUtil.getDefaultComponent(); only the
 * deprecated Object-typed overloads forward a caller's component. The fields are filled by a
 * subclass constructor.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.widget.MyKeyboard;
import com.veldevo.online.legacy.util.widget.PinIndicatorDots;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPinChangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final PinIndicatorDots indicatorDots;

  @NonNull
  public final PinIndicatorDots indicatorRepeat;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyKeyboard myKeyboard;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameters follow alphabetical field order. indicatorDots and indicatorRepeat share a type, so
   * the compiler cannot catch those two being swapped.
   */
  public FragmentPinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView hintTextView, PinIndicatorDots indicatorDots,
      PinIndicatorDots indicatorRepeat, LinearLayout linearLayout, MyKeyboard myKeyboard,
      ProgressBar progress) {
    // The parent must be constructed before the seven final view fields are assigned; they keep
    // these references for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.hintTextView = hintTextView;
    this.indicatorDots = indicatorDots;
    this.indicatorRepeat = indicatorRepeat;
    this.linearLayout = linearLayout;
    this.myKeyboard = myKeyboard;
    this.progress = progress;
  }

  public static FragmentPinChangeBinding bind(@NonNull View view) {
    // Passes the global default component, which is null unless one was set, to the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPinChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for fragment_pin_change to be of this class; a view
    // inflated from another layout does not produce one.
    return (FragmentPinChangeBinding)bind(component, view, R.layout.fragment_pin_change);
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default component as the only change.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it provides layout parameters; the view is added to root only when
    // attachToRoot is true.
    return (FragmentPinChangeBinding)inflateInternal(inflater, R.layout.fragment_pin_change, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned tree is detached and has no parent-derived layout parameters.
    return (FragmentPinChangeBinding)inflateInternal(inflater, R.layout.fragment_pin_change, null, false, component);
  }
}
