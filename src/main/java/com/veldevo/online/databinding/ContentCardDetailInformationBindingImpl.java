/*
 * Concrete binding for the card-detail layout. A static id table assigns slots, and mapBindings
 * collects the views into an eleven-slot array. The private constructor casts each slot into the
 * matching constructor parameter of the parent class. No variables or observed fields exist, so
 * the dirty flag is the only state a rebind touches.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public class ContentCardDetailInformationBindingImpl extends ContentCardDetailInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root FrameLayout, and the ten ids take slots 1 to 10. That is why mapBindings
    // is told 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview, 1);
    sViewsWithIds.put(R.id.relativeLayoutCardHead, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.textViewCardName, 4);
    sViewsWithIds.put(R.id.relativeLayoutCardBody, 5);
    sViewsWithIds.put(R.id.textViewBalance, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.linearLayoutTopUp, 8);
    sViewsWithIds.put(R.id.linearLayoutPay, 9);
    sViewsWithIds.put(R.id.linearLayoutBlockDrop, 10);
  }

  // views
  @NonNull
  private final FrameLayout frameLayoutRoot;

  public ContentCardDetailInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ContentCardDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the table: slot 6, put there for R.id.textViewBalance, becomes
    // textViewBalance, and slot 10 becomes linearLayoutBlockDrop. The 0 says no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
    // Drops the root's tag, after which setRootTag records this binding on the root for later
    // lookup.
    this.frameLayoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting a single bit leaves hasPendingBindings true until executeBindings runs.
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
      // Nothing is declared to bind, so the value is ignored and true comes back for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so executing only resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
