/*
 * Binds the persistent bottom sheet layout, which holds a RecyclerView, the linearLayoutEmptyData
 * container and the textViewResetFilter text. bind looks up three children and takes
 * llPersistentBottomSheet from the root itself, so that field and getRoot give the same
 * LinearLayout. Every inflation path passes through bind, which throws on the first missing child
 * instead of returning a partial binding.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class BottomSheetFixedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyData;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llPersistentBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewResetFilter;

  private BottomSheetFixedDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEmptyData, @NonNull LinearLayout llPersistentBottomSheet,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewResetFilter) {
    this.rootView = rootView;
    this.linearLayoutEmptyData = linearLayoutEmptyData;
    this.llPersistentBottomSheet = llPersistentBottomSheet;
    this.recyclerView = recyclerView;
    this.textViewResetFilter = textViewResetFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFixedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the sheet is returned unattached and without layout parameters resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFixedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; with attachToParent true it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_fixed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFixedDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayoutEmptyData;
      LinearLayout linearLayoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyData == null) {
        break missingId;
      }

      // Taken from the root directly with no null check, since findChildViewById searches only
      // descendants and would not find the root's own id; the cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout llPersistentBottomSheet = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewResetFilter;
      TextView textViewResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetFilter == null) {
        break missingId;
      }

      return new BottomSheetFixedDialogLayoutBinding((LinearLayout) rootView,
          linearLayoutEmptyData, llPersistentBottomSheet, recyclerView, textViewResetFilter);
    }
    // Only the three looked-up ids can appear in this message; the root field is never reported as
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
