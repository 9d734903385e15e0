/*
 * Wraps the fragment_new_help layout, whose CoordinatorLayout root holds two MaterialButtons, a
 * NonScrollExpandableListView, a LinearLayout and a TextView. inflate creates the tree and hands
 * it to bind. bind checks the five children in a fixed order and fails on the first one absent.
 * mainContent is not a child but the root itself, so it and getRoot() return the same
 * CoordinatorLayout.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.NonScrollExpandableListView;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonMessage;

  @NonNull
  public final NonScrollExpandableListView expandableListView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public static FragmentNewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params here. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentNewHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonCall, @NonNull MaterialButton buttonMessage,
      @NonNull NonScrollExpandableListView expandableListView,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonMessage = buttonMessage;
    this.expandableListView = expandableListView;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.textView = textView;
  }

  @NonNull
  public static FragmentNewHelpBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Lookup order is buttonCall, buttonMessage, expandableListView, linearLayout, textView. With
    // two views missing, the message names only the earlier one.
    missingId: {
      id = R.id.buttonCall;
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.buttonMessage;
      MaterialButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      // The result is cast to the variable's type on assignment. A view with this id but another
      // class fails with ClassCastException instead of reaching the null check.
      NonScrollExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root serves as mainContent, with no lookup and no null check. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before textView is looked up.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentNewHelpBinding((CoordinatorLayout) rootView, buttonCall, buttonMessage,
          expandableListView, linearLayout, mainContent, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
