/*
 * Wraps the views of the open_deposit_cardview layout in one object, so callers reach its three
 * image views and four text views through typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks up every required child under the root. The private
 * constructor is reached only from bind, so every instance holds all seven views. A missing child
 * stops bind with a NullPointerException naming its id, and a root that is not a CardView fails at
 * the cast. Fields are final and set once, so the binding keeps pointing at the same views for its
 * lifetime.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class OpenDepositCardviewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is typed as CardView
   * because bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFillTextIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivWithDrawTextIcon;

  @NonNull
  public final AppCompatTextView tvFillText;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvWithDrawText;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private OpenDepositCardviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFillTextIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivWithDrawTextIcon, @NonNull AppCompatTextView tvFillText,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvWithDrawText) {
    this.rootView = rootView;
    this.ivFillTextIcon = ivFillTextIcon;
    this.ivIcon = ivIcon;
    this.ivWithDrawTextIcon = ivWithDrawTextIcon;
    this.tvFillText = tvFillText;
    this.tvHeader = tvHeader;
    this.tvPercentage = tvPercentage;
    this.tvWithDrawText = tvWithDrawText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDepositCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDepositCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching happens in the next step. That step requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.open_deposit_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same lookup, so the resulting binding is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static OpenDepositCardviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order and the first one absent is reported. For example,
      // if tvHeader is missing, the first four lookups succeed, id is R.id.tvHeader when the break
      // runs, and the last two ids are never tried.
      id = R.id.ivFillTextIcon;
      AppCompatImageView ivFillTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFillTextIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivWithDrawTextIcon;
      AppCompatImageView ivWithDrawTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithDrawTextIcon == null) {
        break missingId;
      }

      id = R.id.tvFillText;
      AppCompatTextView tvFillText = ViewBindings.findChildViewById(rootView, id);
      if (tvFillText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvWithDrawText;
      AppCompatTextView tvWithDrawText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawText == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null; the cast throws ClassCastException if
      // the root view is not a CardView.
      return new OpenDepositCardviewBinding((CardView) rootView, ivFillTextIcon, ivIcon,
          ivWithDrawTextIcon, tvFillText, tvHeader, tvPercentage, tvWithDrawText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
