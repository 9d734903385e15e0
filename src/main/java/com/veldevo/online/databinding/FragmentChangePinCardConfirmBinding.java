/*
 * Inflates or wraps the confirmation step of the card PIN change: a masked input field, a number
 * keyboard, a next button, and info and timer texts inside a constraint layout root. Each inflate
 * overload inflates detached, attaches only on request and passes the root to bind. bind resolves
 * six required children in declaration order and throws on the first one it cannot find, naming
 * that id.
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
import com.veldevo.online.ui_component.auth.customview.ButtonNextView;
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView;
import com.santalu.widget.MaskEditText;

public final class FragmentChangePinCardConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonNextView buttonNextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaskEditText maskedEditText;

  @NonNull
  public final NumberKeyBoardView numberKeyboardView;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public static FragmentChangePinCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the result is detached, and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; addView below is the only place
    // attachment happens, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_pin_card_confirm, parent, false);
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

  private FragmentChangePinCardConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonNextView buttonNextView, @NonNull LinearLayout container,
      @NonNull MaskEditText maskedEditText, @NonNull NumberKeyBoardView numberKeyboardView,
      @NonNull TextView textViewInfo, @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.buttonNextView = buttonNextView;
    this.container = container;
    this.maskedEditText = maskedEditText;
    this.numberKeyboardView = numberKeyboardView;
    this.textViewInfo = textViewInfo;
    this.textViewTimer = textViewTimer;
  }

  @NonNull
  public static FragmentChangePinCardConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, jump out of the block and report the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first, with buttonNextView checked ahead of the rest.
      id = R.id.buttonNextView;
      ButtonNextView buttonNextView = (ButtonNextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNextView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.maskedEditText;
      // The cast assumes the view under this id is a MaskEditText; a different class throws
      // ClassCastException rather than reaching the missing-id path.
      MaskEditText maskedEditText = (MaskEditText) ViewBindings.findChildViewById(rootView, id);
      if (maskedEditText == null) {
        break missingId;
      }

      id = R.id.numberKeyboardView;
      NumberKeyBoardView numberKeyboardView = (NumberKeyBoardView) ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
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

      // All six lookups succeeded; the view passed to bind must be a ConstraintLayout for this
      // root cast to work.
      return new FragmentChangePinCardConfirmBinding((ConstraintLayout) rootView, buttonNextView,
          container, maskedEditText, numberKeyboardView, textViewInfo, textViewTimer);
    }
    // Example: with textViewTimer absent, id still holds R.id.textViewTimer, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
