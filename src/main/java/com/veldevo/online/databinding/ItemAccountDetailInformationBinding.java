/*
 * Keeps typed references to the item_account_detail_information layout: a ConstraintLayout root
 * with a LinearLayout and title, body and hidden text views. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order and either builds
 * the holder through the private constructor or throws, naming the first child it could not find.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemAccountDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewHidden;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static ItemAccountDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled by attachToParent. If that flag is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_account_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemAccountDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textViewBody,
      @NonNull TextView textViewHidden, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewBody = textViewBody;
    this.textViewHidden = textViewHidden;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemAccountDetailInformationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Labeled block that tracks the missing ID. For example, if linearLayout and textViewBody are
    // found but textViewHidden is not, the break leaves id equal to R.id.textViewHidden, and
    // textViewTitle is never looked up.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewHidden;
      TextView textViewHidden = ViewBindings.findChildViewById(rootView, id);
      if (textViewHidden == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast is reached only after all four lookups succeed, and it throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemAccountDetailInformationBinding((ConstraintLayout) rootView, linearLayout,
          textViewBody, textViewHidden, textViewTitle);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
