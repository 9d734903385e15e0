/*
 * Wraps the item_header_referal layout, a LinearLayout with one TextView, textViewCategoryProduct.
 * Both inflate overloads inflate the layout without attaching, add it to the parent only on
 * request, and hand the root to bind. bind resolves that single TextView or throws a
 * NullPointerException naming its id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class ItemHeaderReferalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCategoryProduct;

  private ItemHeaderReferalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCategoryProduct) {
    this.rootView = rootView;
    this.textViewCategoryProduct = textViewCategoryProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_header_referal, parent, false);
    // If attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderReferalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.textViewCategoryProduct;
      TextView textViewCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryProduct == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new ItemHeaderReferalBinding((LinearLayout) rootView, textViewCategoryProduct);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
