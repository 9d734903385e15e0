/*
 * Gives typed access to the views of the fragment_pin_log_in layout. It holds five public final
 * view references and static factories that inflate the layout or wrap a view already inflated
 * from it. Inflation always goes through inflateInternal, and wrapping goes through the base bind,
 * with R.layout.fragment_pin_log_in; the result is cast to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), while the deprecated ones accept a
 * component as Object.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.widget.MyKeyboard;
import com.veldevo.online.legacy.util.widget.PinIndicatorDots;

public abstract class FragmentPinLogInBinding extends ViewDataBinding {
  @NonNull
  public final PinIndicatorDots indicatorDots;

  @NonNull
  public final MyKeyboard myKeyboard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewInfo;

  /**
   * The views arrive in alphabetical field order; the subclass must pass each view to the
   * parameter of the same name.
   */
  public FragmentPinLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinIndicatorDots indicatorDots, MyKeyboard myKeyboard, ProgressBar progress,
      RelativeLayout relativeLayout, TextView textViewInfo) {
    // The root view and the count of observable fields go to the base class before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorDots = indicatorDots;
    this.myKeyboard = myKeyboard;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.textViewInfo = textViewInfo;
  }

  public static FragmentPinLogInBinding bind(@NonNull View view) {
    // The default component may be null; it is forwarded either way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends as inflation without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPinLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the binding built for fragment_pin_log_in is of this type, so the
    // view must come from that layout.
    return (FragmentPinLogInBinding)bind(component, view, R.layout.fragment_pin_log_in);
  }

  @NonNull
  public static FragmentPinLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here; the other arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPinLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view its layout parameters; the view is attached to it only when
    // attachToRoot is true.
    return (FragmentPinLogInBinding)inflateInternal(inflater, R.layout.fragment_pin_log_in, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPinLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into a detached tree with no parent layout parameters.
    return (FragmentPinLogInBinding)inflateInternal(inflater, R.layout.fragment_pin_log_in, null, false, component);
  }
}
