/*
 * Wraps the item_auto_cmplte layout, whose root is a single TextView. The holder's root and
 * itemAutoCompleteTextView are therefore the same view.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

public final class ItemAutoCmplteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemAutoCompleteTextView;

  @NonNull
  public static ItemAutoCmplteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCmplteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_auto_cmplte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ItemAutoCmplteBinding(@NonNull TextView rootView,
      @NonNull TextView itemAutoCompleteTextView) {
    this.rootView = rootView;
    this.itemAutoCompleteTextView = itemAutoCompleteTextView;
  }

  @NonNull
  public static ItemAutoCmplteBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so a null rootView is rejected here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. The cast throws ClassCastException for any other view
    // type.
    TextView itemAutoCompleteTextView = (TextView) rootView;

    return new ItemAutoCmplteBinding((TextView) rootView, itemAutoCompleteTextView);
  }
}
