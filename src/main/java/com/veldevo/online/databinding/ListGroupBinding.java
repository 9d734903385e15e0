/*
 * Binds a list group header row: a LinearLayout root with an indicator ImageView and a title
 * TextView. inflate builds the layout and passes the root to bind. bind finds indicatorImg first
 * and listTitle second, and throws an exception naming the first id it cannot find. A binding that
 * is returned always has both fields set.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView listTitle;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicatorImg,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching follows separately. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The indicator is looked up first, so if both views are absent, the error names
      // indicatorImg.
      id = R.id.indicatorImg;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException after both lookups
      // have succeeded.
      return new ListGroupBinding((LinearLayout) rootView, indicatorImg, listTitle);
    }
    // Example: if listTitle is absent, id holds R.id.listTitle, and getResourceName gives a full
    // name such as com.veldevo.online:id/listTitle, which is added to the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
