/*
 * Binds the credit-map bottom layout, whose LinearLayout root doubles as the
 * creditMapBottomLinearlayout field. Three other views are found beneath it: a list, an image and
 * an empty-data container. inflate creates the view tree and hands it to bind. Bind resolves the
 * three children in order and throws on the first missing one, naming its id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class CreditMapBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditMapBottomLinearlayout;

  @NonNull
  public final RecyclerView creditMapRecyclerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayoutEmptyData;

  /**
   * bind passes the same view as rootView and as creditMapBottomLinearlayout, so getRoot() and
   * that field are one object.
   */
  private CreditMapBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditMapBottomLinearlayout,
      @NonNull RecyclerView creditMapRecyclerView, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLayoutEmptyData) {
    this.rootView = rootView;
    this.creditMapBottomLinearlayout = creditMapBottomLinearlayout;
    this.creditMapRecyclerView = creditMapRecyclerView;
    this.imageView1 = imageView1;
    this.linearLayoutEmptyData = linearLayoutEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditMapBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditMapBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView instead of through the inflater keeps root as the layout's own
    // LinearLayout, which is what bind expects.
    View root = inflater.inflate(R.layout.credit_map_bottom_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditMapBottomLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and can never be the reported
      // missing id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout creditMapBottomLinearlayout = (LinearLayout) rootView;

      id = R.id.creditMapRecyclerView;
      // The search runs below the root, so the root's own id would not match here.
      RecyclerView creditMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditMapRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmptyData;
      LinearLayout linearLayoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyData == null) {
        break missingId;
      }

      return new CreditMapBottomLayoutBinding((LinearLayout) rootView,
          creditMapBottomLinearlayout, creditMapRecyclerView, imageView1, linearLayoutEmptyData);
    }
    // For example, with imageView1 missing, id is R.id.imageView1 and the exception text carries
    // that resource name, since the recycler view check before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
