/*
 * Binds one city row. bind treats the root ConstraintLayout as the container and resolves the
 * image view and two text views inside it; inflate builds the row from its layout before calling
 * bind. rootView and container refer to the same object, so a property set through one is seen
 * through the other.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class CitiesBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the cast root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  @NonNull
  public static CitiesBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cities_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CitiesBottomSheetDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull TextView subText, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.subText = subText;
    this.title = title;
  }

  @NonNull
  public static CitiesBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The container is the root itself, taken by cast instead of findChildViewById, which
      // searches only below rootView and would not find it. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CitiesBottomSheetDialogItemBinding((ConstraintLayout) rootView, container,
          imageView, subText, title);
    }
    // id can only be imageView, subText or title here, since the container step sets no id and
    // cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
