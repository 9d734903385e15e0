/*
 * Wraps the fragment_news_detail layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and three TextViews for title, date and body. inflate builds the tree and delegates
 * to bind. bind resolves the five children in order and builds the holder, or throws naming the
 * first missing one. mainContent is the root itself, so it and getRoot() refer to the same
 * LinearLayout.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout mainContent, @NonNull TextView textViewBody,
      @NonNull TextView textViewDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.textViewBody = textViewBody;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // The ids here use underscores, such as image_view and text_view_body, while the fields are
    // camel case; the error message reports the id form.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // mainContent needs no lookup because the root is reused. This step cannot break the block,
      // and id still holds linear_layout until text_view_body is set.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.text_view_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // text_view_title is checked last, so it is named only when the four earlier views were all
      // found.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentNewsDetailBinding((LinearLayout) rootView, imageView, linearLayout,
          mainContent, textViewBody, textViewDate, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
