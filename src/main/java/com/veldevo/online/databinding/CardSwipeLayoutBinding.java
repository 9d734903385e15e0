/*
 * Binds a layout whose only bound view is its root LinearLayout. inflate builds it and bind wraps
 * it with no child lookups, so getRoot() is the sole handle a caller gets.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

public final class CardSwipeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static CardSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_swipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CardSwipeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CardSwipeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is instead rejected with a
    // NullPointerException whose message is just the parameter name, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardSwipeLayoutBinding((LinearLayout) rootView);
  }
}
