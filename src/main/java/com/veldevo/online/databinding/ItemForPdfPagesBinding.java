/*
 * Wraps the item_for_pdf_pages layout, a LinearLayout row holding one SubsamplingScaleImageView
 * under id pdfPageView. inflate creates the row and passes its root to bind. bind returns the
 * binding only if that view is found and otherwise throws a NullPointerException naming the id.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.veldevo.online.R;

public final class ItemForPdfPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView pdfPageView;

  private ItemForPdfPagesBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView pdfPageView) {
    this.rootView = rootView;
    this.pdfPageView = pdfPageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForPdfPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForPdfPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root, which bind expects; attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.item_for_pdf_pages, parent, false);
    // If attachToParent is true and parent is null, this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForPdfPagesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.pdfPageView;
      // The generic lookup casts to SubsamplingScaleImageView, so a different view type under this
      // id throws ClassCastException.
      SubsamplingScaleImageView pdfPageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemForPdfPagesBinding((LinearLayout) rootView, pdfPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
