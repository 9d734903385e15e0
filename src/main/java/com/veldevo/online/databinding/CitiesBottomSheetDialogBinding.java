/*
 * Binds the city-search bottom sheet. inflate builds the layout, and bind resolves five child
 * views: a RecyclerView for the list, two image views, the search ConstraintLayout and its
 * EditText. These are kept in public final fields beside the root LinearLayout. bind checks the
 * ids in a fixed order and stops at the first one absent, so a broken layout fails when the
 * binding is created rather than later through a null field.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

public final class CitiesBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerview;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public static CitiesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is left to addView, so the parent only supplies layout
    // params here; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cities_bottom_sheet_dialog, parent, false);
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

  private CitiesBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView citiesRecyclerview, @NonNull ImageView clearImageView,
      @NonNull ImageView imageView1, @NonNull ConstraintLayout searchConstraintLayout,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.citiesRecyclerview = citiesRecyclerview;
    this.clearImageView = clearImageView;
    this.imageView1 = imageView1;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static CitiesBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookups run in this block's order. If, say, both clearImageView and imageView1 are
      // missing, the search stops at clearImageView, and only that id reaches the exception
      // message.
      id = R.id.cities_recyclerview;
      RecyclerView citiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.search_constraintLayout;
      // Each lookup is typed by the variable it fills; a view with this id but of another class
      // would raise ClassCastException at the assignment rather than take the missing-id path.
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.search_EditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new CitiesBottomSheetDialogBinding((LinearLayout) rootView, citiesRecyclerview,
          clearImageView, imageView1, searchConstraintLayout, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
