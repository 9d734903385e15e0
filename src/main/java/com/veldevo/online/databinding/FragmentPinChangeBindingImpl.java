/*
 * Builds the concrete binding for the fragment_pin_change views: it locates the seven views that
 * carry ids, hands them to the parent and keeps the FrameLayout root. Because it has no variables
 * or observable fields, its rebind state is a single dirty-flag long. invalidateAll sets the flag
 * to 1 and requests a rebind, hasPendingBindings tests it for non-zero, and executeBindings resets
 * it to 0. Access to the flag is always synchronized on this instance.
 */
package com.veldevo.online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.R;
import com.veldevo.online.legacy.util.widget.MyKeyboard;
import com.veldevo.online.legacy.util.widget.PinIndicatorDots;
import com.google.android.material.button.MaterialButton;

public class FragmentPinChangeBindingImpl extends FragmentPinChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot after slot 0, which is the root: progress gets 1 and button gets 7,
        // which is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.indicatorDots, 3);
        sViewsWithIds.put(R.id.indicatorRepeat, 4);
        sViewsWithIds.put(R.id.hintTextView, 5);
        sViewsWithIds.put(R.id.myKeyboard, 6);
        sViewsWithIds.put(R.id.button, 7);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentPinChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPinChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by mapped index, not in order, for example bindings[7] for button and
        // bindings[1] for progress. Slots 3 and 4 are both cast to PinIndicatorDots, so a mix-up
        // between them would not throw.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (TextView) bindings[5]
            , (PinIndicatorDots) bindings[3]
            , (PinIndicatorDots) bindings[4]
            , (LinearLayout) bindings[2]
            , (MyKeyboard) bindings[6]
            , (ProgressBar) bindings[1]
            );
        // The root of fragment_pin_change must be a FrameLayout for this cast to succeed.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Links the root view to this binding so the same binding is found when the view is looked
        // up again.
        setRootTag(root);
        // Replaces the all-bits value from the field initializer with 1 and requests the first
        // pass.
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
