/*
 * Inflates or wraps the card PIN edit screen: a card PIN indicator, a number keyboard, a next
 * button, a title and a container inside a constraint layout root. inflate creates the view tree
 * detached, adds it to the parent only when asked and hands it to bind. bind resolves five
 * required children in order and builds the object only when all of them are present. Otherwise it
 * throws with the name of the first missing id.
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
import com.veldevo.online.modules.account_actions.change_pin_card.customview.ChangePinCodeCardIndicatorPinView;
import com.veldevo.online.ui_component.auth.customview.ButtonNextView;
import com.veldevo.online.ui_component.auth.customview.NumberKeyBoardView;

public final class FragmentChangePinEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonNextView buttonNextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NumberKeyBoardView numberKeyboardView;

  @NonNull
  public final ChangePinCodeCardIndicatorPinView pinCodeCardView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static FragmentChangePinEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent supply layout
    // parameters while the flag decides attachment; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_pin_edit, parent, false);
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

  private FragmentChangePinEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonNextView buttonNextView, @NonNull LinearLayout container,
      @NonNull NumberKeyBoardView numberKeyboardView,
      @NonNull ChangePinCodeCardIndicatorPinView pinCodeCardView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNextView = buttonNextView;
    this.container = container;
    this.numberKeyboardView = numberKeyboardView;
    this.pinCodeCardView = pinCodeCardView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentChangePinEditBinding bind(@NonNull View rootView) {
    // On a missing view, jump out of the block and report the id that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that the code after the labelled block can read which
      // view was missing.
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

      id = R.id.numberKeyboardView;
      NumberKeyBoardView numberKeyboardView = (NumberKeyBoardView) ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
        break missingId;
      }

      id = R.id.pinCodeCardView;
      // The view with this id must be a ChangePinCodeCardIndicatorPinView; otherwise the cast
      // throws before the null check is reached.
      ChangePinCodeCardIndicatorPinView pinCodeCardView = (ChangePinCodeCardIndicatorPinView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeCardView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The five found views and the root, cast to ConstraintLayout, become the final fields, and
      // nothing is looked up again afterwards.
      return new FragmentChangePinEditBinding((ConstraintLayout) rootView, buttonNextView,
          container, numberKeyboardView, pinCodeCardView, textViewTitle);
    }
    // Example: if only textViewTitle is missing, four lookups pass, id equals R.id.textViewTitle
    // here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
