package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.veldevo.online.R;

/**
 * A view binding class for the new_account_activity.xml layout file.
 */
public final class NewAccountActivityBinding implements ViewBinding {

    /**
     * The root view and fragmentContainer are the same object; the layout's root carries the
     * container id.
     */
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private NewAccountActivityBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates an instance of {@code NewAccountActivityBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code NewAccountActivityBinding}
     */
    @NonNull
    public static NewAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code NewAccountActivityBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code NewAccountActivityBinding}
     */
    @NonNull
    public static NewAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching is done below.
        View view = inflater.inflate(R.layout.new_account_activity, parent, false);

        // A null parent with attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code rootView}.
     * @param rootView the root view
     * @return the new instance of {@code NewAccountActivityBinding}
     */
    @NonNull
    public static NewAccountActivityBinding bind(@NonNull View rootView) {
        // No descendant lookup is done; root is only checked for null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields, so the container is never searched for among children;
        // the root must be a FragmentContainerView or the cast throws.
        return new NewAccountActivityBinding(
                (FragmentContainerView) rootView,
                (FragmentContainerView) rootView
        );
    }

    /**
     * Returns the root view of this {@code NewAccountActivityBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
