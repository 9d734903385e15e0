/*
 * Holds the line view, list and text view of the service-group layout. It either inflates that
 * layout or binds an existing copy through ViewDataBinding. Overloads lacking a component fill in
 * DataBindingUtil's default and forward, so every path ends in inflateInternal or bind with the
 * same layout id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.R;

public abstract class ContentServiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Each view is assigned once, after a subclass has looked it up in the inflated tree.
   */
  public ContentServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ContentServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout comes back detached, and the caller must add getRoot() to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentServiceGroupBinding>inflateInternal(inflater, R.layout.content_service_group, root, attachToRoot, component);
  }

  @NonNull
  public static ContentServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so root-level layout parameters from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentServiceGroupBinding>inflateInternal(inflater, R.layout.content_service_group, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, and builds the binding around it instead of
   * inflating anew.
   */
  public static ContentServiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentServiceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentServiceGroupBinding)bind(component, view, R.layout.content_service_group);
  }
}
