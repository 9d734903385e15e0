/*
 * Gives typed access to the ten views of the card-attachment layout and creates or wraps that
 * layout through the data binding library. Each overload that takes no component fetches
 * DataBindingUtil's default and forwards to the sibling that takes one. That sibling hands the
 * layout id to ViewDataBinding, which builds the concrete subclass and runs this constructor with
 * the views it found.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public abstract class ContentCardAttachmentAttachCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextCardMonth;

  @NonNull
  public final EditText editTextCardYear;

  @NonNull
  public final FrameLayout frameLayoutCardBody;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final RelativeLayout relativeLayoutCardHead;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final View view;

  /**
   * Assigns each view exactly once; the fields are final, so a caller can keep a reference for the
   * binding's whole life. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  public ContentCardAttachmentAttachCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, EditText editText, EditText editTextCardMonth,
      EditText editTextCardYear, FrameLayout frameLayoutCardBody, ImageView imageView,
      ImageView imageViewScan, RelativeLayout relativeLayoutCardHead, TextView textViewCardName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.editText = editText;
    this.editTextCardMonth = editTextCardMonth;
    this.editTextCardYear = editTextCardYear;
    this.frameLayoutCardBody = frameLayoutCardBody;
    this.imageView = imageView;
    this.imageViewScan = imageViewScan;
    this.relativeLayoutCardHead = relativeLayoutCardHead;
    this.textViewCardName = textViewCardName;
    this.view = view;
  }

  /**
   * With attachToRoot true the new layout goes inside root. With false, root only lends its layout
   * parameters, and a null root lends none.
   */
  @NonNull
  public static ContentCardAttachmentAttachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCardAttachmentAttachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCardAttachmentAttachCardBinding>inflateInternal(inflater, R.layout.content_card_attachment_attach_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root comes back detached and the caller must attach it.
   */
  @NonNull
  public static ContentCardAttachmentAttachCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCardAttachmentAttachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCardAttachmentAttachCardBinding>inflateInternal(inflater, R.layout.content_card_attachment_attach_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ContentCardAttachmentAttachCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCardAttachmentAttachCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast matches because the library picks the binding class from the layout id passed
    // here.
    return (ContentCardAttachmentAttachCardBinding)bind(component, view, R.layout.content_card_attachment_attach_card);
  }
}
