/*
 * Binds a numeric keypad layout: a root LinearLayout holding ten digit buttons plus two image
 * views, delete and touch. The constructor looks up every view id through the static table into a
 * 13-slot array, passes the twelve children to the superclass and keeps the root itself. The
 * layout has no variables, so the dirty flag is the only state: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;

public class WidgetNumberKeyboardBindingImpl extends WidgetNumberKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each keyboard view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.button_1, 1);
        sViewsWithIds.put(R.id.button_2, 2);
        sViewsWithIds.put(R.id.button_3, 3);
        sViewsWithIds.put(R.id.button_4, 4);
        sViewsWithIds.put(R.id.button_5, 5);
        sViewsWithIds.put(R.id.button_6, 6);
        sViewsWithIds.put(R.id.button_7, 7);
        sViewsWithIds.put(R.id.button_8, 8);
        sViewsWithIds.put(R.id.button_9, 9);
        sViewsWithIds.put(R.id.imageView_touch, 10);
        sViewsWithIds.put(R.id.button_0, 11);
        sViewsWithIds.put(R.id.imageView_delete, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public WidgetNumberKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 12 come from the id table, which gives 13 slots in
        // all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WidgetNumberKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: button_0 from slot 11
        // comes first, then digits 1 to 9, then delete from slot 12 and touch from slot 10.
        // Reordering these casts would swap which view each field points to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag keeps the layout marker from staying on the root view after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only flag this layout uses.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to apply, so a rebind only resets the flag,
            // and hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
