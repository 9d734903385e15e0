/*
 * Concrete binding for the card home layout. It collects the layout's views into a seven-slot
 * array, hands them to the parent's fields and tracks pending work in one dirty-flag word. The
 * layout has no bound variables and no observed fields, so a rebind only clears that word.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public class FragmentCardHomeBindingImpl extends FragmentCardHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the array filled by mapBindings. For example, R.id.imageView maps
    // to 4, so bindings[4] becomes the imageView argument below. Slot 0 has no entry in this table
    // and is cast to CardView for cardview.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayoutRoot, 1);
    sViewsWithIds.put(R.id.relativeLayout, 2);
    sViewsWithIds.put(R.id.textViewCardName, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.textViewAccountNumber, 5);
    sViewsWithIds.put(R.id.textViewBalance, 6);
  }

  public FragmentCardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCardHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (ImageView) bindings[4]
      , (RelativeLayout) bindings[2]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      );
    // setRootTag stores this binding on the root view, and invalidateAll then marks everything
    // dirty and schedules the first binding pass.
    this.cardview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set, but this call runs after that initializer and
        // narrows it to 0x1. Any nonzero value keeps hasPendingBindings true until executeBindings
        // resets it to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are passed to the base class, so no observed field exists and no change is
    // ever reported.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
