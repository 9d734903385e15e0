/*
 * Builds the history-screen binding from an existing view tree. mapBindings fills a 7-slot array
 * using the id-to-slot table. The private constructor casts slots 1 to 6 into the base-class
 * fields, and then it stores this binding on the root view. With no variables or expressions, the
 * only state is mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

/**
 * Generated implementation with no variables or expressions; binding only maps views and clears
 * the dirty flag.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.paddingBottom, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.progressLine, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.resetFilterTextView, 6);
  }

  @NonNull
  private final View mboundView0;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 7 is the root at slot 0 plus the six ids put into slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (R.id.paddingBottom) is cast only to View, so any widget type placed there satisfies
    // the cast.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = root;
    // Removes the plain tag that mapBindings used, and setRootTag records this binding on the root
    // for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings
        // consistent when they run on different threads.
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
      // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
