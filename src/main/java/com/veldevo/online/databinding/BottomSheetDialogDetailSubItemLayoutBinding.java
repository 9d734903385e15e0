/*
 * Binds the sub item row of the bottom sheet detail view: an ImageView and a left and right sub
 * header TextView inside a LinearLayout root. Both inflate methods end in bind, which finds the
 * three children in order. It either returns a fully populated binding or throws for the first
 * missing id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class BottomSheetDialogDetailSubItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boldDotImage;

  @NonNull
  public final TextView tvSubHeaderLeft;

  @NonNull
  public final TextView tvSubHeaderRight;

  private BottomSheetDialogDetailSubItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boldDotImage, @NonNull TextView tvSubHeaderLeft,
      @NonNull TextView tvSubHeaderRight) {
    this.rootView = rootView;
    this.boldDotImage = boldDotImage;
    this.tvSubHeaderLeft = tvSubHeaderLeft;
    this.tvSubHeaderRight = tvSubHeaderRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDetailSubItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned unattached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDetailSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; when
    // attachToParent is true the view is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_detail_sub_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDetailSubItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if boldDotImage and tvSubHeaderRight are both missing,
      // the exception names boldDotImage.
      id = R.id.boldDotImage;
      ImageView boldDotImage = ViewBindings.findChildViewById(rootView, id);
      if (boldDotImage == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderLeft;
      TextView tvSubHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderRight;
      TextView tvSubHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderRight == null) {
        break missingId;
      }

      return new BottomSheetDialogDetailSubItemLayoutBinding((LinearLayout) rootView, boldDotImage,
          tvSubHeaderLeft, tvSubHeaderRight);
    }
    // All three lookups precede the constructor call, so no half-filled binding is returned;
    // reaching this point always ends in the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
