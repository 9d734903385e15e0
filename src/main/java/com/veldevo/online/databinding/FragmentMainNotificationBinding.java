/*
 * Wraps the fragment_main_notification layout, whose root LinearLayout contains a RecyclerView
 * with id main_notification_recyclerView. inflate creates the tree and hands it to bind, which
 * resolves the list and builds the holder. rootView and layout_2 point to the same object, the
 * root, so getRoot() and layout_2 are interchangeable.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class FragmentMainNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RecyclerView mainNotificationRecyclerView;

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below. parent, if given, only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentMainNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull RecyclerView mainNotificationRecyclerView) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.mainNotificationRecyclerView = mainNotificationRecyclerView;
  }

  @NonNull
  public static FragmentMainNotificationBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // layout_2 is the root itself, not a child, so it needs no lookup or null check. A root of
      // any other type throws ClassCastException here.
      LinearLayout layout2 = (LinearLayout) rootView;
      id = R.id.main_notification_recyclerView;
      RecyclerView mainNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationRecyclerView == null) {
        break missingId;
      }

      return new FragmentMainNotificationBinding((LinearLayout) rootView, layout2,
          mainNotificationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
