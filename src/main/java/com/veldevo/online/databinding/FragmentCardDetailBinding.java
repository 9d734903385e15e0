/*
 * Inflates or wraps the card detail layout and exposes its included card information section as a
 * nested binding. Both inflate overloads end in bind, which finds the child with the cardview id,
 * binds that child as its own section binding and pairs it with the root. If that child is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class FragmentCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentCardDetailInformationBinding cardview;

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view lets the parent supply layout
    // parameters while the flag alone decides attachment; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentCardDetailInformationBinding cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @NonNull
  public static FragmentCardDetailBinding bind(@NonNull View rootView) {
    // On a missing view, jump out of the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.cardview;
      View cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }
      ContentCardDetailInformationBinding binding_cardview = ContentCardDetailInformationBinding.bind(cardview);

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCardDetailBinding((RelativeLayout) rootView, binding_cardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
