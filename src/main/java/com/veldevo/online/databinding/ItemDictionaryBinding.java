/*
 * Wraps the item_dictionary layout, a RelativeLayout root with an ImageView and two TextViews, and
 * exposes them as final fields. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and hand it to bind. bind looks up the three children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView, so itemView and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSubTitle;

  private ItemDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemView, @NonNull TextView textView,
      @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.textView = textView;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only while attachToRoot is false; attachment is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemView is the root itself, so it takes no lookup and can never be the missing view; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      return new ItemDictionaryBinding((RelativeLayout) rootView, imageView, itemView, textView,
          textViewSubTitle);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
