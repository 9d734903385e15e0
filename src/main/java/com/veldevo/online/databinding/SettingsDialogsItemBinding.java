/*
 * Binds settings_dialogs_item, a LinearLayout row with a chevron image, a title text view and a
 * subtitle text view. The static inflate overloads create the row and pass it to bind. bind finds
 * the three children in order and returns a binding only when all exist; the first absent one ends
 * the search with a NullPointerException naming its id. Because bind accepts any existing view,
 * the same path works for rows inflated elsewhere, as long as their root is a LinearLayout.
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

public final class SettingsDialogsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final TextView subtitlesView;

  @NonNull
  public final TextView titleView;

  /**
   * Two TextView parameters sit side by side, so swapping subtitlesView and titleView in the call
   * would compile and mislabel the row.
   */
  private SettingsDialogsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewChevron, @NonNull TextView subtitlesView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageViewChevron = imageViewChevron;
    this.subtitlesView = subtitlesView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.settings_dialogs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogsItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewChevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      // Lookup ids use the layout's snake_case names, subtitles_view and title_view, while the
      // fields are camelCase.
      id = R.id.subtitles_view;
      TextView subtitlesView = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SettingsDialogsItemBinding((LinearLayout) rootView, imageViewChevron, subtitlesView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
