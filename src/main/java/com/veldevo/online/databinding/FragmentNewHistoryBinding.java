/*
 * Wraps the fragment_new_history layout, a FrameLayout root containing two LinearLayouts, a plain
 * View, a RecyclerView and two TextViews. inflate builds the tree and delegates to bind. bind
 * resolves all six children by id and only then constructs the holder, so every public field is
 * non-null once an instance exists. getRoot() returns the FrameLayout given to bind.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class FragmentNewHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * Typed as a plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetFilterTextView;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. parent must
    // be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentNewHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutBottom,
      @NonNull View paddingBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView resetFilterTextView, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutBottom = linearLayoutBottom;
    this.paddingBottom = paddingBottom;
    this.recyclerView = recyclerView;
    this.resetFilterTextView = resetFilterTextView;
    this.textViewInfo = textViewInfo;
  }

  @NonNull
  public static FragmentNewHistoryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. For example, if
    // recyclerView is absent, linearLayout, linearLayoutBottom and paddingBottom are found, the
    // break skips the remaining two lookups, and the exception names recyclerView.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.paddingBottom;
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetFilterTextView;
      TextView resetFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterTextView == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A wrong root type surfaces as
      // ClassCastException here, while a missing child surfaces as NullPointerException below.
      return new FragmentNewHistoryBinding((FrameLayout) rootView, linearLayout,
          linearLayoutBottom, paddingBottom, recyclerView, resetFilterTextView, textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
