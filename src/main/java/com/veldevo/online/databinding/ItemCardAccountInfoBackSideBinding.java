/*
 * Keeps references to the item_card_account_info_back_side layout: a CardView root with inner
 * cards, text views for the name, number, CVV and expiry date, copy icons, a show text view and a
 * shimmer container. Both inflate overloads build the tree and call bind. bind looks up the twelve
 * child views by ID in alphabetical field order and exposes the root again as cardViewBackSide. It
 * then passes all thirteen references to the private constructor. The first child not found ends
 * bind with a NullPointerException naming its resource.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemCardAccountInfoBackSideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCVVCardView;

  @NonNull
  public final CardView cardExpireDateCardView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final CardView cardNumberCardView;

  @NonNull
  public final TextView cardNumberTextView;

  /**
   * The same CardView object as rootView. bind passes the cast root for both.
   */
  @NonNull
  public final CardView cardViewBackSide;

  @NonNull
  public final ImageView copyCardCVVImageView;

  @NonNull
  public final ImageView copyCardNumberImageView;

  @NonNull
  public final TextView cvvTextView;

  @NonNull
  public final ImageView dateExpireImageView;

  @NonNull
  public final TextView dateExpireTextView;

  /**
   * A container type from the Facebook Shimmer library. The lookup only returns it if the view
   * with this ID is of that type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView showTextView;

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static ItemCardAccountInfoBackSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAccountInfoBackSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by attachToParent. If that flag is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_card_account_info_back_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Called only from bind. It stores each reference as given, relying on bind having found every
   * one.
   */
  private ItemCardAccountInfoBackSideBinding(@NonNull CardView rootView,
      @NonNull CardView cardCVVCardView, @NonNull CardView cardExpireDateCardView,
      @NonNull TextView cardNameTextView, @NonNull CardView cardNumberCardView,
      @NonNull TextView cardNumberTextView, @NonNull CardView cardViewBackSide,
      @NonNull ImageView copyCardCVVImageView, @NonNull ImageView copyCardNumberImageView,
      @NonNull TextView cvvTextView, @NonNull ImageView dateExpireImageView,
      @NonNull TextView dateExpireTextView, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView showTextView) {
    this.rootView = rootView;
    this.cardCVVCardView = cardCVVCardView;
    this.cardExpireDateCardView = cardExpireDateCardView;
    this.cardNameTextView = cardNameTextView;
    this.cardNumberCardView = cardNumberCardView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardViewBackSide = cardViewBackSide;
    this.copyCardCVVImageView = copyCardCVVImageView;
    this.copyCardNumberImageView = copyCardNumberImageView;
    this.cvvTextView = cvvTextView;
    this.dateExpireImageView = dateExpireImageView;
    this.dateExpireTextView = dateExpireTextView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.showTextView = showTextView;
  }

  @NonNull
  public static ItemCardAccountInfoBackSideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step assigns id before searching, so the break leaves id at the failed lookup. For
    // example, if the first four lookups succeed and cardNumberTextView is missing, id equals
    // R.id.cardNumberTextView and none of the later views are searched.
    missingId: {
      id = R.id.cardCVVCardView;
      CardView cardCVVCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardCVVCardView == null) {
        break missingId;
      }

      id = R.id.cardExpireDateCardView;
      CardView cardExpireDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDateCardView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberCardView;
      CardView cardNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberCardView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A missing child among the first five is
      // reported before a wrong root type. After that point, a root that is not a CardView throws
      // ClassCastException here.
      CardView cardViewBackSide = (CardView) rootView;

      id = R.id.copyCardCVVImageView;
      ImageView copyCardCVVImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardCVVImageView == null) {
        break missingId;
      }

      id = R.id.copyCardNumberImageView;
      ImageView copyCardNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardNumberImageView == null) {
        break missingId;
      }

      id = R.id.cvvTextView;
      TextView cvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextView == null) {
        break missingId;
      }

      id = R.id.dateExpireImageView;
      ImageView dateExpireImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateExpireImageView == null) {
        break missingId;
      }

      id = R.id.dateExpireTextView;
      TextView dateExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateExpireTextView == null) {
        break missingId;
      }

      // findChildViewById is generic. If a view with this ID exists but is not a
      // ShimmerFrameLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.showTextView;
      TextView showTextView = ViewBindings.findChildViewById(rootView, id);
      if (showTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView and cardViewBackSide
      // receive the same object.
      return new ItemCardAccountInfoBackSideBinding((CardView) rootView, cardCVVCardView,
          cardExpireDateCardView, cardNameTextView, cardNumberCardView, cardNumberTextView,
          cardViewBackSide, copyCardCVVImageView, copyCardNumberImageView, cvvTextView,
          dateExpireImageView, dateExpireTextView, shimmerFrameLayout, showTextView);
    }
    // Reached only by a break. getResourceName gives the readable name of the ID held in id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
