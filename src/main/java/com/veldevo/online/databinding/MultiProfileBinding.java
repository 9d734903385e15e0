package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

/**
 * A view binding class for the multi_profile.xml layout file.
 */
public final class MultiProfileBinding implements ViewBinding {

    /**
     * Root of multi_profile is a FrameLayout; bind() casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView amuText;

    @NonNull
    public final ImageView image;

    private MultiProfileBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView amuText,
            @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.amuText = amuText;
        this.image = image;
    }

    /**
     * Inflates an instance of {@code MultiProfileBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code MultiProfileBinding}
     */
    @NonNull
    public static MultiProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MultiProfileBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code MultiProfileBinding}
     */
    @NonNull
    public static MultiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so layout params come from the parent; attaching is done below.
        View view = inflater.inflate(R.layout.multi_profile, parent, false);

        // attachToParent true requires a non-null parent, or a NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code MultiProfileBinding}
     */
    @NonNull
    public static MultiProfileBinding bind(@NonNull View root) {
        int id;

        // Find TextView with ID R.id.amu_text
        id = R.id.amu_text;
        // Field amuText maps to id amu_text; renaming the id in the layout changes this lookup.
        TextView amuText = ViewBindings.findChildViewById(root, id);
        if (amuText == null) {
            // Fails at bind time with the missing view's resource name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find ImageView with ID R.id.image
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // ClassCastException if root is not a FrameLayout.
        return new MultiProfileBinding((FrameLayout) root, amuText, image);
    }

    /**
     * Returns the root view of this {@code MultiProfileBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
