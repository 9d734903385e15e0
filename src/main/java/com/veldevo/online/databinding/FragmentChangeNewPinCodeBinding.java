/*
 * Inflates or wraps the screen for entering a new PIN: two PIN indicators, a number keyboard, a
 * next button and an info text inside a constraint layout root. The inflate overloads inflate the
 * layout detached, add it to the parent on request and then call bind. bind looks up six required
 * children one by one in a fixed order. The first one not found ends the lookup, and its resource
 * name goes into the exception, so each call reports at most one missing id.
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
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView;

public final class FragmentChangeNewPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonNextView buttonNextView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final PinIndicatorView newCodeFirstPinView;

  @NonNull
  public final PinIndicatorView newCodeRepeatPinView;

  @NonNull
  public final NumberKeyBoardView numberKeyBoardView;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public static FragmentChangeNewPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNewPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens solely in addView below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_new_pin_code, parent, false);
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

  private FragmentChangeNewPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonNextView buttonNextView, @NonNull LinearLayout linear,
      @NonNull PinIndicatorView newCodeFirstPinView,
      @NonNull PinIndicatorView newCodeRepeatPinView,
      @NonNull NumberKeyBoardView numberKeyBoardView, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.buttonNextView = buttonNextView;
    this.linear = linear;
    this.newCodeFirstPinView = newCodeFirstPinView;
    this.newCodeRepeatPinView = newCodeRepeatPinView;
    this.numberKeyBoardView = numberKeyBoardView;
    this.textViewInfo = textViewInfo;
  }

  @NonNull
  public static FragmentChangeNewPinCodeBinding bind(@NonNull View rootView) {
    // On a missing view, jump out of the block and report the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.buttonNextView;
      ButtonNextView buttonNextView = (ButtonNextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNextView == null) {
        break missingId;
      }

      // Example: if linear is absent, id holds R.id.linear when the break happens, and the message
      // ends with that id's full resource name.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.newCodeFirstPinView;
      PinIndicatorView newCodeFirstPinView = (PinIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (newCodeFirstPinView == null) {
        break missingId;
      }

      id = R.id.newCodeRepeatPinView;
      PinIndicatorView newCodeRepeatPinView = (PinIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (newCodeRepeatPinView == null) {
        break missingId;
      }

      id = R.id.numberKeyBoardView;
      // findChildViewById searches below rootView, not rootView itself; a view of the wrong class
      // under this id throws ClassCastException at the cast instead of taking the missing-id path.
      NumberKeyBoardView numberKeyBoardView = (NumberKeyBoardView) ViewBindings.findChildViewById(rootView, id);
      if (numberKeyBoardView == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root cast requires the view passed
      // to bind to be a ConstraintLayout.
      return new FragmentChangeNewPinCodeBinding((ConstraintLayout) rootView, buttonNextView,
          linear, newCodeFirstPinView, newCodeRepeatPinView, numberKeyBoardView, textViewInfo);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
