/*
 * Keeps typed references to the views of the item_account_actions layout: a FrameLayout root that
 * holds an image, two text views and a switch. Both inflate overloads build the view tree and then
 * call bind. Callers that already have the inflated view call bind directly. bind looks up each
 * child by ID in a fixed order and either builds the holder through the private constructor or
 * throws, naming the first child it could not find.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemAccountActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView;

  @NonNull
  public static ItemAccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters
    // and attaching happens in the next step. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_account_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemAccountActionsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout root, @NonNull TextView subTextView, @NonNull SwitchCompat switchCompat,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.subTextView = subTextView;
    this.switchCompat = switchCompat;
    this.textView = textView;
  }

  @NonNull
  public static ItemAccountActionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out on the first null therefore
    // leaves id naming the missing view. For example, if imageView is found but subTextView is
    // not, id is R.id.subTextView when the block exits.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is exposed as the root field. This cast throws ClassCastException if the view
      // passed in is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemAccountActionsBinding((FrameLayout) rootView, imageView, root, subTextView,
          switchCompat, textView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
