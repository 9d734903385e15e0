/*
 * Holds typed references to four views of the dialog_information_anketa_gif_show layout: a
 * MaterialButton, an ImageView and two TextViews, one of them named OldPassportBtn. Static methods
 * return a binding by inflating that layout or by wrapping an already inflated root. A subclass
 * constructor passes the looked-up views in a fixed order, and the final fields never change
 * afterwards. Overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

/**
 * Data-binding base for dialog_information_anketa_gif_show; the concrete subclass is DialogInformationAnketaGifShowBindingImpl.
 */
public abstract class DialogInformationAnketaGifShowBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView OldPassportBtn;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Arguments arrive in slot order. OldPassportBtn and textView are both TextViews, so reordering
   * them would still compile but would cross the fields.
   */
  public DialogInformationAnketaGifShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      android.widget.ImageView imageView,
      android.widget.TextView OldPassportBtn,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.OldPassportBtn = OldPassportBtn;
    this.textView = textView;
  }

  @NonNull
  public static DialogInformationAnketaGifShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationAnketaGifShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_information_anketa_gif_show and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogInformationAnketaGifShowBinding>inflateInternal(inflater, R.layout.dialog_information_anketa_gif_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationAnketaGifShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationAnketaGifShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<DialogInformationAnketaGifShowBinding>inflateInternal(inflater, R.layout.dialog_information_anketa_gif_show, null, false, component);
  }

  public static DialogInformationAnketaGifShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationAnketaGifShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be this layout's root.
    return (DialogInformationAnketaGifShowBinding)bind(component, view, R.layout.dialog_information_anketa_gif_show);
  }
}
