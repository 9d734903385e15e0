package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

/**
 * A view binding class for the my_text_view.xml layout file.
 */
public final class MyTextViewBinding implements ViewBinding {

    /**
     * The whole layout is a single TextView, so the root is the only view bound.
     */
    @NonNull
    private final TextView rootView;

    private MyTextViewBinding(
            @NonNull TextView rootView
    ) {
        this.rootView = rootView;
    }

    /**
     * Inflates an instance of {@code MyTextViewBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code MyTextViewBinding}
     */
    @NonNull
    public static MyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MyTextViewBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code MyTextViewBinding}
     */
    @NonNull
    public static MyTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching is done below.
        View view = inflater.inflate(R.layout.my_text_view, parent, false);

        // A null parent with attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code MyTextViewBinding}
     */
    @NonNull
    public static MyTextViewBinding bind(@NonNull View root) {
        // There are no child lookups, so the null check on root is the only validation.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a TextView.
        return new MyTextViewBinding((TextView) root);
    }

    /**
     * Returns the root view of this {@code MyTextViewBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
