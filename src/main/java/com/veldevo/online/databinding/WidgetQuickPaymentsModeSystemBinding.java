/*
 * Wraps the system quick-payments widget layout, whose root is a FrameLayout and which keeps no
 * child references. inflate inflates the layout resource and passes the result to bind, which
 * wraps it in a new binding.
 */
package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

public final class WidgetQuickPaymentsModeSystemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private WidgetQuickPaymentsModeSystemBinding(@NonNull FrameLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetQuickPaymentsModeSystemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetQuickPaymentsModeSystemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root must be non-null, since addView is called on it; the
        // inflate call never attaches, so bind gets the inflated view.
        ViewGroup viewGroup = root;
        View view = layoutInflater.inflate(R.layout.widget_quick_payments_mode_system, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WidgetQuickPaymentsModeSystemBinding bind(@NonNull View rootView2) {
        // A null view throws NullPointerException with the message "rootView"; a view that is not
        // a FrameLayout throws ClassCastException at the cast.
        if (rootView2 != null) {
            return new WidgetQuickPaymentsModeSystemBinding((FrameLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
