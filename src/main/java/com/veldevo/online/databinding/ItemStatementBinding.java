/*
 * Gives typed access to the six child views of the statement item layout, rooted at a
 * RelativeLayout. inflate creates the layout and passes the root to bind. bind resolves each child
 * id in declaration order and stops at the first one that is absent, reporting that id by name. A
 * binding that is returned therefore has all six fields set, and each field refers to a descendant
 * of the root.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewStatus;

  /**
   * Typed only as View, so any kind of view carrying this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ItemStatementBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageViewStatus, @NonNull View line,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageViewStatus = imageViewStatus;
    this.line = line;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens next, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every successful path leaves this block through the return. Control reaches the code after
    // the block only through a break, with id set to the lookup that failed.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even after every
      // child has been found.
      return new ItemStatementBinding((RelativeLayout) rootView, frameLayout, imageView,
          imageViewStatus, line, textViewBody, textViewTitle);
    }
    // Example: if imageViewStatus is absent, the two earlier lookups succeed, id holds
    // R.id.imageViewStatus, and the message ends with a name like
    // com.veldevo.online:id/imageViewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
