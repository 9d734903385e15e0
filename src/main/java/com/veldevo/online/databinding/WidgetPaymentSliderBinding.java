/*
 * View holder for the widget_payment_slider layout, which has a ConstraintLayout root and exposes
 * an image, a SeekBar and four text views. inflate creates the layout and hands its root to bind,
 * which looks up the six children in a fixed order. The private constructor runs only when all six
 * are found, so every public field of an instance is non-null. A missing child stops the lookup
 * and raises a NullPointerException naming it.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class WidgetPaymentSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewMax;

  @NonNull
  public final TextView textViewMin;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to get an instance; the argument order here must match the
   * positional call at the end of bind.
   */
  private WidgetPaymentSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull SeekBar seekBar, @NonNull TextView textViewMax,
      @NonNull TextView textViewMin, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.textViewMax = textViewMax;
    this.textViewMin = textViewMin;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and attachment happens below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_payment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentSliderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order of the constructor parameters; if textViewMin is the first absent
    // child, id holds R.id.textViewMin at the break and the three views already found are dropped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewMax;
      TextView textViewMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewMax == null) {
        break missingId;
      }

      id = R.id.textViewMin;
      TextView textViewMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeed.
      return new WidgetPaymentSliderBinding((ConstraintLayout) rootView, imageView, seekBar,
          textViewMax, textViewMin, textViewSubTitle, textViewTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
