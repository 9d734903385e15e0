/*
 * Binds real_esate_bottomsheetdialog, a ConstraintLayout holding one image view and one
 * RecyclerView. inflate creates the tree and calls bind, which looks up both children and builds
 * the object only when neither is missing. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class RealEsateBottomsheetdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Public and final, so callers can configure the list through this field, but it cannot be
   * replaced after bind.
   */
  @NonNull
  public final RecyclerView realEstateRecyclerview;

  private RealEsateBottomsheetdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull RecyclerView realEstateRecyclerview) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.realEstateRecyclerview = realEstateRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEsateBottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEsateBottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.real_esate_bottomsheetdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEsateBottomsheetdialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The resource name is snake_case while the field is camelCase, so on failure the message
      // shows the resource form, real_estate_recyclerview.
      id = R.id.real_estate_recyclerview;
      RecyclerView realEstateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (realEstateRecyclerview == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new RealEsateBottomsheetdialogBinding((ConstraintLayout) rootView, imageView1,
          realEstateRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
