/*
 * Binds the list item layout used in the bottom sheet, giving typed access to two ImageViews,
 * three LinearLayouts and four TextViews beneath a LinearLayout root. The inflate overloads
 * produce the root and pass it to bind, which resolves all nine children by id in declaration
 * order. The binding is constructed only when every lookup succeeds, so each public field is
 * non-null. Otherwise bind throws with the resource name of the first id it did not find.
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

public final class BottomSheetDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRightIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout linearLayoutBody;

  @NonNull
  public final LinearLayout linearLayoutLeftIcons;

  @NonNull
  public final LinearLayout llCashBack;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView tvCashbackValue;

  /**
   * Private so the only way to build one is through bind, which has already confirmed every
   * argument was found.
   */
  private BottomSheetDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRightIcon, @NonNull ImageView leftIcon,
      @NonNull LinearLayout linearLayoutBody, @NonNull LinearLayout linearLayoutLeftIcons,
      @NonNull LinearLayout llCashBack, @NonNull TextView textViewAddress,
      @NonNull TextView textViewHeader, @NonNull TextView textViewTime,
      @NonNull TextView tvCashbackValue) {
    this.rootView = rootView;
    this.imageViewRightIcon = imageViewRightIcon;
    this.leftIcon = leftIcon;
    this.linearLayoutBody = linearLayoutBody;
    this.linearLayoutLeftIcons = linearLayoutLeftIcons;
    this.llCashBack = llCashBack;
    this.textViewAddress = textViewAddress;
    this.textViewHeader = textViewHeader;
    this.textViewTime = textViewTime;
    this.tvCashbackValue = tvCashbackValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's own layout parameters from XML
    // stay unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than parent;
    // attaching, when requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so at any break id names exactly the view that
      // was null; a missing time text, for example, leaves id equal to R.id.textViewTime.
      id = R.id.imageViewRightIcon;
      ImageView imageViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightIcon == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutBody;
      LinearLayout linearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBody == null) {
        break missingId;
      }

      id = R.id.linearLayoutLeftIcons;
      LinearLayout linearLayoutLeftIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLeftIcons == null) {
        break missingId;
      }

      id = R.id.llCashBack;
      LinearLayout llCashBack = ViewBindings.findChildViewById(rootView, id);
      if (llCashBack == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tvCashbackValue;
      TextView tvCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException after all lookups pass.
      return new BottomSheetDialogItemLayoutBinding((LinearLayout) rootView, imageViewRightIcon,
          leftIcon, linearLayoutBody, linearLayoutLeftIcons, llCashBack, textViewAddress,
          textViewHeader, textViewTime, tvCashbackValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
