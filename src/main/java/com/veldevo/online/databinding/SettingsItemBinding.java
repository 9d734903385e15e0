/*
 * Binds settings_item, a LinearLayout row made of a SwitchCompat and a TextView. inflate builds
 * the row and hands it to bind, which finds the switch and then the text view. Only when both
 * exist does it create the binding; otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, so the view the layout declares under switch_item must be a
   * SwitchCompat or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView textView;

  private SettingsItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchItem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.switchItem = switchItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The switch is looked up first, so a row missing both views reports switch_item.
      id = R.id.switch_item;
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new SettingsItemBinding((LinearLayout) rootView, switchItem, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
