/*
 * Holds typed references to the three text views of the item_payment_check layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order and either builds the holder through the private constructor or throws, naming the first
 * id it could not find. getRoot returns the same view that bind received, so a caller shows that
 * view and reads the text views from the fields.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemPaymentCheckBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewDots;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValue;

  private ItemPaymentCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewDots, @NonNull TextView textViewName,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewDots = textViewDots;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the row itself and not the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_check, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the view it was looking for and skips the remaining
    // lookups; for example, if textViewName is absent, id stays R.id.textViewName and
    // textViewValue is never searched for.
    missingId: {
      id = R.id.textViewDots;
      TextView textViewDots = ViewBindings.findChildViewById(rootView, id);
      if (textViewDots == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new ItemPaymentCheckBinding((RelativeLayout) rootView, textViewDots, textViewName,
          textViewValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
