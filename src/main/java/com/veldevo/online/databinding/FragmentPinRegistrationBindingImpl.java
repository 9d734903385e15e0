/*
 * Builds the concrete binding for the fragment_pin_registration views: it finds the seven views
 * that carry ids, passes them to the parent and keeps the FrameLayout root. It has no variables or
 * observable fields, so rebinding only changes a dirty-flag long. invalidateAll sets the flag to 1
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * sets it to 0. All access to the flag is synchronized on this instance.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.widget.MyKeyboard;
import com.veldevo.online.legacy.util.widget.PinIndicatorDots;

public class FragmentPinRegistrationBindingImpl extends FragmentPinRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 7 after the root in slot 0; for example, imageViewNext is 6 and
        // myKeyboard is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.indicatorDots, 3);
        sViewsWithIds.put(R.id.indicatorRepeat, 4);
        sViewsWithIds.put(R.id.textViewInfo, 5);
        sViewsWithIds.put(R.id.imageViewNext, 6);
        sViewsWithIds.put(R.id.myKeyboard, 7);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentPinRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPinRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index: bindings[6] for imageViewNext and bindings[7] for myKeyboard.
        // Slots 3 and 4 are both PinIndicatorDots, so exchanging them would pass the casts without
        // an error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (PinIndicatorDots) bindings[3]
            , (PinIndicatorDots) bindings[4]
            , (MyKeyboard) bindings[7]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // The root of fragment_pin_registration must be a FrameLayout.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Ties the root view to this binding so it can be found from that view later.
        setRootTag(root);
        // Overrides the all-bits initial value with 1 and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
