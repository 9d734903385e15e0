/*
 * Gives typed access to the five children of the item_rates_change layout, whose root is a
 * LinearLayout: two edit fields, an icon and two labels. inflate creates the view tree without
 * attaching it, attaches it only on request, and then passes it to bind. bind resolves the ids one
 * by one in declaration order and builds the holder through the private constructor. If any lookup
 * returns null, bind stops and throws NullPointerException with that id's resource name.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemRatesChangeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextForeign;

  @NonNull
  public final EditText editTextSomoni;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewIsoName;

  @NonNull
  public final TextView textViewName;

  private ItemRatesChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextForeign, @NonNull EditText editTextSomoni,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewIsoName,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.editTextForeign = editTextForeign;
    this.editTextSomoni = editTextSomoni;
    this.imageViewIcon = imageViewIcon;
    this.textViewIsoName = textViewIsoName;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatesChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no layout params from a container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatesChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_rates_change, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatesChangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first miss decides the message; if both imageViewIcon
    // and textViewName are absent, the error names imageViewIcon because it is checked earlier.
    missingId: {
      id = R.id.editTextForeign;
      EditText editTextForeign = ViewBindings.findChildViewById(rootView, id);
      if (editTextForeign == null) {
        break missingId;
      }

      id = R.id.editTextSomoni;
      EditText editTextSomoni = ViewBindings.findChildViewById(rootView, id);
      if (editTextSomoni == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewIsoName;
      TextView textViewIsoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsoName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so every field passed in is non-null.
      return new ItemRatesChangeBinding((LinearLayout) rootView, editTextForeign, editTextSomoni,
          imageViewIcon, textViewIsoName, textViewName);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
