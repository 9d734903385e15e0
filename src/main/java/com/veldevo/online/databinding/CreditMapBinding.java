/*
 * Finds the home image, the pager and the tab layout inside an inflated credit-map layout and
 * keeps them in final fields for direct use. Both inflate paths end in bind. Bind searches for
 * each child in turn. It then either wraps them around the ConstraintLayout root or throws with
 * the name of the first id it could not find.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldevo.online.R;
import com.google.android.material.tabs.TabLayout;

public final class CreditMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final ViewPager2 pagerViewPager2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private CreditMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeImageView,
      @NonNull ViewPager2 pagerViewPager2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homeImageView = homeImageView;
    this.pagerViewPager2 = pagerViewPager2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout itself.
    // Attaching during inflation would return the parent instead, which bind could not wrap.
    View root = inflater.inflate(R.layout.credit_map, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.pagerViewPager2;
      ViewPager2 pagerViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerViewPager2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new CreditMapBinding((ConstraintLayout) rootView, homeImageView, pagerViewPager2,
          tabLayout);
    }
    // Example: if pagerViewPager2 is absent, id still holds R.id.pagerViewPager2, so the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
