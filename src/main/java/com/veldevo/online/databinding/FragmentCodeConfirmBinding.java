/*
 * Inflates or wraps the code confirmation screen: a material next button, a scroll container, a
 * linear and a relative layout, a masked code field, and info and timer texts under a constraint
 * layout root. The inflate overloads create the tree detached, attach it only when asked and pass
 * it to bind. bind resolves seven required children in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.google.android.material.button.MaterialButton;
import com.santalu.widget.MaskEditText;

public final class FragmentCodeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaskEditText maskedEditText;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public static FragmentCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_confirm, parent, false);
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

  private FragmentCodeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull NestedScrollView container,
      @NonNull LinearLayout linearLayout, @NonNull MaskEditText maskedEditText,
      @NonNull RelativeLayout relative, @NonNull TextView textViewInfo,
      @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearLayout = linearLayout;
    this.maskedEditText = maskedEditText;
    this.relative = relative;
    this.textViewInfo = textViewInfo;
    this.textViewTimer = textViewTimer;
  }

  @NonNull
  public static FragmentCodeConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, jump out of the block and report the id that was not found.
    int id;
    missingId: {
      // The order matters only for the error: the first absent view in this sequence is the one
      // reported.
      id = R.id.buttonNext;
      MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById searches the descendants of the root at any depth, so views nested
      // inside other containers are still found directly from rootView.
      NestedScrollView container = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.maskedEditText;
      MaskEditText maskedEditText = (MaskEditText) ViewBindings.findChildViewById(rootView, id);
      if (maskedEditText == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      TextView textViewTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the seven children are stored as found.
      return new FragmentCodeConfirmBinding((ConstraintLayout) rootView, buttonNext, container,
          linearLayout, maskedEditText, relative, textViewInfo, textViewTimer);
    }
    // Example: a layout lacking relative passes the first four lookups and breaks with id equal to
    // R.id.relative, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
