/*
 * Wraps the inflated widget configuration screen so code reaches its twelve child views through
 * typed final fields instead of repeated id lookups. Callers can go through either inflate method,
 * and both end in bind, or they can pass an already inflated root straight to bind. bind resolves
 * every child before the constructor runs, so an instance only exists when all views were found.
 * The first missing view aborts with an exception naming its id. The root must be a LinearLayout,
 * since bind casts it without a check.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityWidgetConfigureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView alphaInfoTextView;

  @NonNull
  public final MaterialTextView alphaPercentMaterialTextView;

  @NonNull
  public final Slider alphaSlider;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final RadioButton darkThemeRadioButton;

  @NonNull
  public final RadioButton lightThemeRadioButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final MaterialSwitch themeSwitch;

  @NonNull
  public final ImageView wallpaperImageView;

  /**
   * Exposed as a plain View rather than a card type, so callers need a cast for anything beyond
   * View methods.
   */
  @NonNull
  public final View widgetBgCardView;

  @NonNull
  public final MaterialCardView widgetPreviewCaredView;

  /**
   * Only bind calls this constructor, after every argument has been checked for null, which is
   * what makes the NonNull annotations on the fields hold.
   */
  private ActivityWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView alphaInfoTextView,
      @NonNull MaterialTextView alphaPercentMaterialTextView, @NonNull Slider alphaSlider,
      @NonNull MaterialButton closeButton, @NonNull RadioButton darkThemeRadioButton,
      @NonNull RadioButton lightThemeRadioButton, @NonNull MaterialButton saveButton,
      @NonNull RadioGroup themeRadioGroup, @NonNull MaterialSwitch themeSwitch,
      @NonNull ImageView wallpaperImageView, @NonNull View widgetBgCardView,
      @NonNull MaterialCardView widgetPreviewCaredView) {
    this.rootView = rootView;
    this.alphaInfoTextView = alphaInfoTextView;
    this.alphaPercentMaterialTextView = alphaPercentMaterialTextView;
    this.alphaSlider = alphaSlider;
    this.closeButton = closeButton;
    this.darkThemeRadioButton = darkThemeRadioButton;
    this.lightThemeRadioButton = lightThemeRadioButton;
    this.saveButton = saveButton;
    this.themeRadioGroup = themeRadioGroup;
    this.themeSwitch = themeSwitch;
    this.wallpaperImageView = wallpaperImageView;
    this.widgetBgCardView = widgetBgCardView;
    this.widgetPreviewCaredView = widgetPreviewCaredView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the returned view is the layout
    // root; a non-null parent still lets the inflater build layout parameters matching the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_widget_configure, parent, false);
    // When attachToParent is true, parent has to be non-null, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing id is
      // reported even when several are absent; findChildViewById searches the root's descendants,
      // not the root itself.
      id = R.id.alphaInfoTextView;
      MaterialTextView alphaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (alphaInfoTextView == null) {
        break missingId;
      }

      id = R.id.alphaPercentMaterialTextView;
      MaterialTextView alphaPercentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (alphaPercentMaterialTextView == null) {
        break missingId;
      }

      id = R.id.alphaSlider;
      Slider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.darkThemeRadioButton;
      RadioButton darkThemeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeRadioButton == null) {
        break missingId;
      }

      id = R.id.lightThemeRadioButton;
      RadioButton lightThemeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeRadioButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.themeRadioGroup;
      RadioGroup themeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeRadioGroup == null) {
        break missingId;
      }

      id = R.id.themeSwitch;
      MaterialSwitch themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = R.id.wallpaperImageView;
      ImageView wallpaperImageView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImageView == null) {
        break missingId;
      }

      id = R.id.widgetBgCardView;
      View widgetBgCardView = ViewBindings.findChildViewById(rootView, id);
      if (widgetBgCardView == null) {
        break missingId;
      }

      id = R.id.widgetPreviewCaredView;
      MaterialCardView widgetPreviewCaredView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewCaredView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if a different root type is passed in, even
      // when all children were found.
      return new ActivityWidgetConfigureBinding((LinearLayout) rootView, alphaInfoTextView,
          alphaPercentMaterialTextView, alphaSlider, closeButton, darkThemeRadioButton,
          lightThemeRadioButton, saveButton, themeRadioGroup, themeSwitch, wallpaperImageView,
          widgetBgCardView, widgetPreviewCaredView);
    }
    // Reached only through a break, so id holds the last id tried; if the slider was the missing
    // view, id equals R.id.alphaSlider and the message ends with its resource name in
    // package:type/entry form, such as ...:id/alphaSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
