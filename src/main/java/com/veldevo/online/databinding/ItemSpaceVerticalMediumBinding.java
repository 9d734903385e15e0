/*
 * Wraps the medium vertical spacer layout, whose only view is its Space root. bind does no id
 * lookups: it rejects a null root and then casts it. inflate builds the layout detached and
 * attaches it to the parent only when attachToParent is true.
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

public final class ItemSpaceVerticalMediumBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemSpaceVerticalMediumBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceVerticalMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceVerticalMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. With attachToParent true it must be non-null,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.item_space_vertical_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceVerticalMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException.
    return new ItemSpaceVerticalMediumBinding((Space) rootView);
  }
}
