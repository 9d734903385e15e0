/*
 * Wraps the fragment_new_transfers layout: a LinearLayout root with a transfer MaterialButton, an
 * InformationCustomView, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * passes it to bind. bind finds the four children in turn and builds the holder, or throws naming
 * the first one absent. The field swipeRefresh is looked up under the id swipe_refresh, so the
 * field name and the id spelling differ.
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
import com.veldevo.online.ui_component.auth.customview.InformationCustomView;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewTransfersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTransfer;

  @NonNull
  public final InformationCustomView informationCustomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public static FragmentNewTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; parent, if given, only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_transfers, parent, false);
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

  private FragmentNewTransfersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonTransfer,
      @NonNull InformationCustomView informationCustomView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.informationCustomView = informationCustomView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNewTransfersBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // The order of checks decides which id the message names: buttonTransfer,
    // informationCustomView, recyclerView, then swipe_refresh.
    missingId: {
      id = R.id.buttonTransfer;
      MaterialButton buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.informationCustomView;
      // The found view is cast to InformationCustomView on assignment. A different view class
      // under this id throws ClassCastException instead of reaching the null check.
      InformationCustomView informationCustomView = ViewBindings.findChildViewById(rootView, id);
      if (informationCustomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentNewTransfersBinding((LinearLayout) rootView, buttonTransfer,
          informationCustomView, recyclerView, swipeRefresh);
    }
    // The message holds the full resource name. For example, it ends in id/swipe_refresh when only
    // the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
