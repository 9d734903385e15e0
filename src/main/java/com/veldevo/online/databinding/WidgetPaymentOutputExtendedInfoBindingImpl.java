/*
 * Concrete binding for the extended payment summary. It uses a static table that gives each view
 * ID a slot in a 17-entry array: slot 0 is the root and slots 1 to 16 are the ID'd views.
 * mapBindings fills that array from the inflated tree, and the private constructor casts each slot
 * into the parent's field order. The binding has no variables or observed fields, so its dirty
 * flag cycle only sets the flag, schedules a rebind and clears it again.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veldevo.online.R;

public class WidgetPaymentOutputExtendedInfoBindingImpl extends WidgetPaymentOutputExtendedInfoBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must be unique and below the array size of 17. For example, textViewTotal maps
    // to 16, the last slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.relativeLayoutCurrency, 2);
    sViewsWithIds.put(R.id.textViewCurrencyPlaceholder, 3);
    sViewsWithIds.put(R.id.textViewCurrency, 4);
    sViewsWithIds.put(R.id.relativeLayoutBonus, 5);
    sViewsWithIds.put(R.id.textViewCommissionBonusPlaceholder, 6);
    sViewsWithIds.put(R.id.textViewBonus, 7);
    sViewsWithIds.put(R.id.relativeLayoutCommission, 8);
    sViewsWithIds.put(R.id.textViewCommissionPlaceholder, 9);
    sViewsWithIds.put(R.id.textViewCommission, 10);
    sViewsWithIds.put(R.id.relativeAmountToBeCredited, 11);
    sViewsWithIds.put(R.id.relativeAmountToBeCreditedPlaceholder, 12);
    sViewsWithIds.put(R.id.textViewAmountToBeCredited, 13);
    sViewsWithIds.put(R.id.relativeLayoutTotal, 14);
    sViewsWithIds.put(R.id.textViewBodyPlaceholder, 15);
    sViewsWithIds.put(R.id.textViewTotal, 16);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public WidgetPaymentOutputExtendedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot 0 plus sixteen ID'd views. Adding a view means adding a table entry and
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WidgetPaymentOutputExtendedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each slot is cast to the type the
    // parent expects at that position, e.g. slot 11, relativeAmountToBeCredited, fills the second
    // view parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit. Assigning it replaces the initial -1, which marks every bit
        // dirty, with a single bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variableId as set while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since no view value is computed from data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
