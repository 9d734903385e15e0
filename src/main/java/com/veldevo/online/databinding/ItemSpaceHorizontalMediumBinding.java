/*
 * Wraps the medium horizontal spacer layout, whose root is a single Space with no children to look
 * up. bind only checks that root for null and casts it. inflate always builds the layout
 * unattached and adds it to the parent afterwards when asked.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

public final class ItemSpaceHorizontalMediumBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemSpaceHorizontalMediumBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceHorizontalMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceHorizontalMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the add happens below and not inside
    // the inflater.
    View root = inflater.inflate(R.layout.item_space_horizontal_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceHorizontalMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemSpaceHorizontalMediumBinding((Space) rootView);
  }
}
