/*
 * Binds shake_dialogs_bottomsheet_item, a LinearLayout holding one image view and one name text
 * view. Both inflate overloads end in bind, which looks up the two children in order and builds
 * the binding only when both are found. A missing one raises a NullPointerException naming its id.
 * Fields are final, so each binding stays tied to the views it was bound with.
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

public final class ShakeDialogsBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextview;

  private ShakeDialogsBottomsheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeDialogsBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeDialogsBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params only; attaching is a separate step that
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.shake_dialogs_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeDialogsBottomsheetItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked after imageView, so this id is reported only when the image was found.
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ShakeDialogsBottomsheetItemBinding((LinearLayout) rootView, imageView,
          nameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
