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
 * Data-binding base for fragment_history; the concrete subclass is FragmentHistoryBindingImpl.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.view.View paddingBottom;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ProgressBar progressLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView resetFilterTextView;

  /**
   * The parameters follow field order. progress and progressLine are both ProgressBars, so only
   * their position keeps them from being swapped.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout,
      android.view.View paddingBottom,
      android.widget.ProgressBar progress,
      android.widget.ProgressBar progressLine,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView resetFilterTextView) {
    // FragmentHistoryBindingImpl passes 0 as _localFieldCount because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.paddingBottom = paddingBottom;
    this.progress = progress;
    this.progressLine = progressLine;
    this.recyclerView = recyclerView;
    this.resetFilterTextView = resetFilterTextView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned root
    // view is not added to it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view by this layout id, and the result is narrowed to
    // FragmentHistoryBinding.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
