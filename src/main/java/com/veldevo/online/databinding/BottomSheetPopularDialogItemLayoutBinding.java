/*
 * Binds the single-row layout of the popular bottom sheet. inflate builds the row, optionally adds
 * it to a parent, and passes it to bind, which looks up the tvPopular text view and keeps it
 * beside the root LinearLayout. Callers set text through tvPopular and place the row through
 * getRoot().
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class BottomSheetPopularDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public static BottomSheetPopularDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPopularDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below is the only attach step; the
    // parent, when given, still gives the root its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_popular_dialog_item_layout, parent, false);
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

  private BottomSheetPopularDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.tvPopular = tvPopular;
  }

  @NonNull
  public static BottomSheetPopularDialogItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      return new BottomSheetPopularDialogItemLayoutBinding((LinearLayout) rootView, tvPopular);
    }
    // Reached only through the break, with id naming the lookup that failed; getResourceName turns
    // it into text of the form package:id/tvPopular for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
