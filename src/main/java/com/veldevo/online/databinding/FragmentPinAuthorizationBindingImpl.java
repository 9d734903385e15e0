/*
 * Builds the concrete binding for the fragment_pin_authorization views: it finds the six views
 * that carry ids, passes them to the parent constructor and keeps the FrameLayout root. It has no
 * variables and no observable fields, so its rebind cycle only changes one dirty-flag long.
 * invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports true while
 * the flag is non-zero, and executeBindings sets it back to 0. Every read and write of the flag
 * holds the instance lock.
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

public class FragmentPinAuthorizationBindingImpl extends FragmentPinAuthorizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so
        // these run from 1 to 6, for example R.id.progress to bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.indicatorDots, 3);
        sViewsWithIds.put(R.id.textViewInfo, 4);
        sViewsWithIds.put(R.id.imageViewNext, 5);
        sViewsWithIds.put(R.id.myKeyboard, 6);
    }
    @NonNull
    private final FrameLayout rootView;

    public FragmentPinAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPinAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which always returns false. Each slot is cast
        // to its field type, for example bindings[5] to ImageView; a view of another type under
        // that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (PinIndicatorDots) bindings[3]
            , (MyKeyboard) bindings[6]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // The layout's root view must be a FrameLayout, or this cast fails.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set all 64 bits; this call replaces them with the
        // single bit 1 and schedules the first pass.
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

    /**
     * Any id is reported as set and nothing is stored, because the class holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; no view is written here, so views change only through
     * code that uses the public fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
