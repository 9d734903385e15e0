/*
 * Gives typed access to the item_select_dictionary layout: an image, a nested LinearLayout, two
 * text views and the root LinearLayout. The root is exposed twice, through getRoot and through
 * itemView. inflate creates the tree without attaching it and passes it to bind. bind looks up
 * four children by id and takes itemView straight from the root. A missing child produces
 * NullPointerException naming its id.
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

public final class ItemSelectDictionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as the root returned by getRoot, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * A LinearLayout found under the root by R.id.linear.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSubTitle;

  private ItemSelectDictionaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout itemView, @NonNull LinearLayout linear, @NonNull TextView textView,
      @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.linear = linear;
    this.textView = textView;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the result is a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.item_select_dictionary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDictionaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so id is not updated and a
      // missing-view error can never name itemView; this cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      // Lookups resume after itemView; a miss here reports R.id.linear.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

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

      return new ItemSelectDictionaryBinding((LinearLayout) rootView, imageView, itemView, linear,
          textView, textViewSubTitle);
    }
    // id is the last id assigned before the break, i.e. the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
