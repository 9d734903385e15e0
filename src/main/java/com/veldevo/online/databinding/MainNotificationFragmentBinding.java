package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veldevo.online.R;

/**
 * A view binding class for the main_notification_fragment.xml layout file.
 */
public final class MainNotificationFragmentBinding implements ViewBinding {

    /**
     * Root of main_notification_fragment; bind() casts the root to LinearLayout, so the layout's
     * root must stay one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    private MainNotificationFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottie,
            @NonNull TextView subTitleTextView,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Inflates an instance of {@code MainNotificationFragmentBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code MainNotificationFragmentBinding}
     */
    @NonNull
    public static MainNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code MainNotificationFragmentBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code MainNotificationFragmentBinding}
     */
    @NonNull
    public static MainNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params are applied; attaching is handled below.
        View view = inflater.inflate(R.layout.main_notification_fragment, parent, false);

        // With attachToParent true a parent is required; null here throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code MainNotificationFragmentBinding}
     */
    @NonNull
    public static MainNotificationFragmentBinding bind(@NonNull View root) {
        int id;

        // Find LottieAnimationView with ID R.id.lottie
        id = R.id.lottie;
        // The animation view is looked up by id under root and must be present, or binding stops.
        LottieAnimationView lottie = ViewBindings.findChildViewById(root, id);
        if (lottie == null) {
            // The error carries the resource name of the missing id, making a removed or renamed
            // view easy to find.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.subTitleTextView
        id = R.id.subTitleTextView;
        // The sub-title view is required; if it is missing, the title view is never looked up.
        TextView subTitleTextView = ViewBindings.findChildViewById(root, id);
        if (subTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.titleTextView
        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(root, id);
        if (titleTextView == null) {
            // Every lookup throws on absence, so a returned binding always holds three non-null
            // views.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // ClassCastException if root is not a LinearLayout.
        return new MainNotificationFragmentBinding((LinearLayout) root, lottie, subTitleTextView, titleTextView);
    }

    /**
     * Returns the root view of this {@code MainNotificationFragmentBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
