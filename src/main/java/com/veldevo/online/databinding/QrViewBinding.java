/*
 * Binds the qr_view layout, whose CardView root holds two image views, imageView and
 * imageViewShare. inflate builds the view tree and hands it to bind, which finds both children and
 * only then builds the object, so a binding never holds a null view. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class QrViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewShare;

  private QrViewBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewShare) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewShare = imageViewShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.qr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      // imageView is checked before imageViewShare, so when both are absent only imageView's name
      // appears in the message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new QrViewBinding((CardView) rootView, imageView, imageViewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
