/*
 * Binds the currency_rate layout: an instance holds its LinearLayout root and twenty-five named
 * child views, among them image views, text views, linear layouts and one relative layout. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent
 * afterwards, and then call bind; bind can also be called on a view inflated elsewhere. bind
 * resolves every id before constructing, so an instance only exists when all twenty-five views
 * were found, and its fields never change after that.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class CurrencyRateBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind's cast fixes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCurrency;

  @NonNull
  public final LinearLayout linearLayoutPurchase;

  @NonNull
  public final LinearLayout linearLayoutRefresh;

  @NonNull
  public final LinearLayout linearLayoutSale;

  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnr2;

  @NonNull
  public final RelativeLayout relativeLayoutRefresh;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewFirstPurchase;

  @NonNull
  public final TextView textViewFirstSale;

  @NonNull
  public final TextView textViewLastUpdate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewSecondPurchase;

  @NonNull
  public final TextView textViewSecondSale;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewThirdPurchase;

  @NonNull
  public final TextView textViewThirdSale;

  @NonNull
  public final TextView txtHeader1;

  /**
   * Private, so instances come only from bind; the arguments follow the lookup order in bind and
   * each one is assigned once to its final field.
   */
  private CurrencyRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewRefresh,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCurrency,
      @NonNull LinearLayout linearLayoutPurchase, @NonNull LinearLayout linearLayoutRefresh,
      @NonNull LinearLayout linearLayoutSale, @NonNull LinearLayout lnr1,
      @NonNull LinearLayout lnr2, @NonNull RelativeLayout relativeLayoutRefresh,
      @NonNull TextView textViewFirst, @NonNull TextView textViewFirstPurchase,
      @NonNull TextView textViewFirstSale, @NonNull TextView textViewLastUpdate,
      @NonNull TextView textViewMessage, @NonNull TextView textViewSecond,
      @NonNull TextView textViewSecondPurchase, @NonNull TextView textViewSecondSale,
      @NonNull TextView textViewThird, @NonNull TextView textViewThirdPurchase,
      @NonNull TextView textViewThirdSale, @NonNull TextView txtHeader1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewRefresh = imageViewRefresh;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.linearLayout = linearLayout;
    this.linearLayoutCurrency = linearLayoutCurrency;
    this.linearLayoutPurchase = linearLayoutPurchase;
    this.linearLayoutRefresh = linearLayoutRefresh;
    this.linearLayoutSale = linearLayoutSale;
    this.lnr1 = lnr1;
    this.lnr2 = lnr2;
    this.relativeLayoutRefresh = relativeLayoutRefresh;
    this.textViewFirst = textViewFirst;
    this.textViewFirstPurchase = textViewFirstPurchase;
    this.textViewFirstSale = textViewFirstSale;
    this.textViewLastUpdate = textViewLastUpdate;
    this.textViewMessage = textViewMessage;
    this.textViewSecond = textViewSecond;
    this.textViewSecondPurchase = textViewSecondPurchase;
    this.textViewSecondSale = textViewSecondSale;
    this.textViewThird = textViewThird;
    this.textViewThirdPurchase = textViewThirdPurchase;
    this.textViewThirdSale = textViewThirdSale;
    this.txtHeader1 = txtHeader1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
   * for covariant returns, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the root then has no LayoutParams until
   * something adds it.
   */
  @NonNull
  public static CurrencyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, in that order; parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static CurrencyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root; parent, if given, only
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.currency_rate, parent, false);
    if (attachToParent) {
      // Added only after inflation, so root still refers to the layout root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-five ids in the order written and needs rootView to be this layout's root.
   * Lookups stop at the first absent view: if imageView, imageViewFirst and imageViewRefresh are
   * found but imageViewSecond is not, id holds the imageViewSecond id when the block is left and
   * the remaining twenty-one ids are never checked.
   */
  @NonNull
  public static CurrencyRateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic lookup result is cast to ImageView on assignment, so a view with this id but a
      // different class throws ClassCastException instead of returning null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageViewRefresh;
      ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.imageViewThird;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCurrency;
      LinearLayout linearLayoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCurrency == null) {
        break missingId;
      }

      id = R.id.linearLayoutPurchase;
      LinearLayout linearLayoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPurchase == null) {
        break missingId;
      }

      id = R.id.linearLayoutRefresh;
      LinearLayout linearLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.linearLayoutSale;
      LinearLayout linearLayoutSale = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSale == null) {
        break missingId;
      }

      // lnr1 and lnr2 are looked up like any other id; a missing one is reported under its
      // resource name as written.
      id = R.id.lnr1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnr2;
      LinearLayout lnr2 = ViewBindings.findChildViewById(rootView, id);
      if (lnr2 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRefresh;
      // The only RelativeLayout here; if this id resolves to some other view class, the assignment
      // throws ClassCastException rather than reaching the missing-id path.
      RelativeLayout relativeLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.textViewFirst;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewFirstPurchase;
      TextView textViewFirstPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstPurchase == null) {
        break missingId;
      }

      id = R.id.textViewFirstSale;
      TextView textViewFirstSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstSale == null) {
        break missingId;
      }

      id = R.id.textViewLastUpdate;
      TextView textViewLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastUpdate == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewSecondPurchase;
      TextView textViewSecondPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondPurchase == null) {
        break missingId;
      }

      id = R.id.textViewSecondSale;
      TextView textViewSecondSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondSale == null) {
        break missingId;
      }

      id = R.id.textViewThird;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.textViewThirdPurchase;
      TextView textViewThirdPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdPurchase == null) {
        break missingId;
      }

      id = R.id.textViewThirdSale;
      TextView textViewThirdSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdSale == null) {
        break missingId;
      }

      // Last lookup: when it fails, the error names txtHeader1 even though the other twenty-four
      // views were found.
      id = R.id.txtHeader1;
      TextView txtHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader1 == null) {
        break missingId;
      }

      // Runs only after every lookup above returned non-null. The cast of rootView throws
      // ClassCastException if the bound view is not a LinearLayout, even with all children
      // present.
      return new CurrencyRateBinding((LinearLayout) rootView, imageView, imageViewFirst,
          imageViewRefresh, imageViewSecond, imageViewThird, linearLayout, linearLayoutCurrency,
          linearLayoutPurchase, linearLayoutRefresh, linearLayoutSale, lnr1, lnr2,
          relativeLayoutRefresh, textViewFirst, textViewFirstPurchase, textViewFirstSale,
          textViewLastUpdate, textViewMessage, textViewSecond, textViewSecondPurchase,
          textViewSecondSale, textViewThird, textViewThirdPurchase, textViewThirdSale, txtHeader1);
    }
    // Turns the failing id into the "package:type/entry" form, for example
    // "<package>:id/imageViewSecond" in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate lets this exception through unchanged, so a layout lacking any of these ids makes
    // inflation fail too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
