package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;

/**
 * A view binding class for the main_notification_item.xml layout file.
 */
public final class MainNotificationItemBinding implements ViewBinding {

    /**
     * Root of main_notification_item is a CardView; bind() casts to it, so the root tag must stay
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    private MainNotificationItemBinding(
            @NonNull CardView rootView,
            @NonNull ImageView closeImageView,
            @NonNull ImageView imageView,
            @NonNull TextView subTitleTextView,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.imageView = imageView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Inflates an instance of {@code MainNotificationItemBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code MainNotificationItemBinding}
     */
    @NonNull
    public static MainNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MainNotificationItemBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code MainNotificationItemBinding}
     */
    @NonNull
    public static MainNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching is done below.
        View view = inflater.inflate(R.layout.main_notification_item, parent, false);

        // A null parent with attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code MainNotificationItemBinding}
     */
    @NonNull
    public static MainNotificationItemBinding bind(@NonNull View root) {
        int id;

        // Find ImageView with ID R.id.closeImageView
        id = R.id.closeImageView;
        // Lookups run in declaration order; the first missing id aborts binding with a
        // NullPointerException.
        ImageView closeImageView = ViewBindings.findChildViewById(root, id);
        if (closeImageView == null) {
            // The resource name in the message points at the layout view that is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find ImageView with ID R.id.imageView
        id = R.id.imageView;
        // Both image views are required, including the one named imageView.
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.subTitleTextView
        id = R.id.subTitleTextView;
        TextView subTitleTextView = ViewBindings.findChildViewById(root, id);
        if (subTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.titleTextView
        id = R.id.titleTextView;
        // The title view is checked last; a returned binding therefore always has all four child
        // views.
        TextView titleTextView = ViewBindings.findChildViewById(root, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the inflated root is not a CardView.
        return new MainNotificationItemBinding((CardView) root, closeImageView, imageView, subTitleTextView, titleTextView);
    }

    /**
     * Returns the root view of this {@code MainNotificationItemBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
