/*
 * Binds the detail item layout of a bottom sheet list, exposing two ImageViews, two header
 * TextViews and three LinearLayouts through typed fields. Callers either inflate through the
 * inflate methods or hand an existing root to bind, which resolves six children by id and fails on
 * the first one missing. The field llParent is the root itself rather than a child, so it and
 * getRoot return the same object.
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

public final class BottomSheetDialogDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llCashBack;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout subTitles;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final ImageView workTimeIcon;

  private BottomSheetDialogDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon, @NonNull LinearLayout llCashBack, @NonNull LinearLayout llParent,
      @NonNull LinearLayout subTitles, @NonNull TextView tvHeaderLeft,
      @NonNull TextView tvHeaderRight, @NonNull ImageView workTimeIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.llCashBack = llCashBack;
    this.llParent = llParent;
    this.subTitles = subTitles;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderRight = tvHeaderRight;
    this.workTimeIcon = workTimeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than parent;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.llCashBack;
      LinearLayout llCashBack = ViewBindings.findChildViewById(rootView, id);
      if (llCashBack == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById only searches the root's descendants, so
      // the view that is the root itself is taken by casting, which throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.subTitles;
      LinearLayout subTitles = ViewBindings.findChildViewById(rootView, id);
      if (subTitles == null) {
        break missingId;
      }

      id = R.id.tvHeaderLeft;
      TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tvHeaderRight;
      TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.workTimeIcon;
      ImageView workTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (workTimeIcon == null) {
        break missingId;
      }

      return new BottomSheetDialogDetailItemLayoutBinding((LinearLayout) rootView, leftIcon,
          llCashBack, llParent, subTitles, tvHeaderLeft, tvHeaderRight, workTimeIcon);
    }
    // id still holds the last id assigned before the break, so only the six looked-up children can
    // be named; a missing left header, for example, yields the resource name of R.id.tvHeaderLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
