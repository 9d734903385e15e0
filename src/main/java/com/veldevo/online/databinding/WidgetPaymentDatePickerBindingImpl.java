/*
 * Wires the date picker layout's two views into the base binding and keeps a dirty flag whose only
 * job is to report a pending pass, which executeBindings clears without touching any view.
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
public class WidgetPaymentDatePickerBindingImpl extends WidgetPaymentDatePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editText, 1);
    sViewsWithIds.put(R.id.textInputLayout, 2);
  }

  @NonNull
  private final View mboundView0;

  public WidgetPaymentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is told 3 slots, one more than the highest id slot, 2; the private constructor
    // casts slots 1 and 2 in that order, so the two must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WidgetPaymentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    this.mboundView0 = root;
    // Clears the root's plain tag, and setRootTag then attaches this binding to the root so it can
    // be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a first pass is requested and hasPendingBindings reads
    // true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id and value and stores nothing, so no view changes through this call.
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
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
