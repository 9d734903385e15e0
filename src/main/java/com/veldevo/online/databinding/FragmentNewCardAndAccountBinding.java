/*
 * Wraps the fragment_new_card_and_account layout: a LinearLayout root holding a MaterialButton, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and delegates to bind. bind looks
 * up the three children in the order button, recyclerview, swiperefresh and only then constructs
 * the holder, so a holder never has a missing view.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewCardAndAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public static FragmentNewCardAndAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCardAndAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand gives the same result as attaching directly; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_card_and_account, parent, false);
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

  private FragmentNewCardAndAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerview = recyclerview;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static FragmentNewCardAndAccountBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each step stores the id before the lookup so the exit path can report it. The first absent
    // view wins: if both recyclerview and swiperefresh are missing, only recyclerview is named.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentNewCardAndAccountBinding((LinearLayout) rootView, button, recyclerview,
          swiperefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
