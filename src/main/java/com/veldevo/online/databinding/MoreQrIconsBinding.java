package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

/**
 * A view binding class for the more_qr_icons.xml layout file.
 */
public final class MoreQrIconsBinding implements ViewBinding {

    /**
     * Root of more_qr_icons; must remain a LinearLayout for the cast in bind().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final RecyclerView supportedQrRecyclerView;

    private MoreQrIconsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView1,
            @NonNull RecyclerView supportedQrRecyclerView
    ) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.supportedQrRecyclerView = supportedQrRecyclerView;
    }

    /**
     * Inflates an instance of {@code MoreQrIconsBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code MoreQrIconsBinding}
     */
    @NonNull
    public static MoreQrIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MoreQrIconsBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code MoreQrIconsBinding}
     */
    @NonNull
    public static MoreQrIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached to keep the parent's layout params; attaching is done below.
        View view = inflater.inflate(R.layout.more_qr_icons, parent, false);

        // Passing true without a parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code MoreQrIconsBinding}
     */
    @NonNull
    public static MoreQrIconsBinding bind(@NonNull View root) {
        int id;

        // Find ImageView with ID R.id.imageView1
        id = R.id.imageView1;
        ImageView imageView1 = ViewBindings.findChildViewById(root, id);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find RecyclerView with ID R.id.supportedQrRecyclerView
        id = R.id.supportedQrRecyclerView;
        // The RecyclerView is required; if it is missing, the binding fails here before any
        // adapter can be set.
        RecyclerView supportedQrRecyclerView = ViewBindings.findChildViewById(root, id);
        if (supportedQrRecyclerView == null) {
            // The message reports the missing view's resource name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // ClassCastException if root is not a LinearLayout.
        return new MoreQrIconsBinding((LinearLayout) root, imageView1, supportedQrRecyclerView);
    }

    /**
     * Returns the root view of this {@code MoreQrIconsBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
