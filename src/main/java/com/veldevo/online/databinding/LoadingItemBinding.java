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

import com.veldevo.online.R;

/**
 * A view binding class for the loading_item.xml layout file.
 */
public final class LoadingItemBinding implements ViewBinding {

    /**
     * Root of loading_item; kept private and exposed through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadingMessageTextView;

    @NonNull
    public final TextView loadingTitleTextView;

    private LoadingItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView loadingMessageTextView,
            @NonNull TextView loadingTitleTextView
    ) {
        this.rootView = rootView;
        this.loadingMessageTextView = loadingMessageTextView;
        this.loadingTitleTextView = loadingTitleTextView;
    }

    /**
     * Inflates an instance of {@code LoadingItemBinding} from the specified {@code layoutInflater}.
     * @param layoutInflater the {@link LayoutInflater}
     * @return the new instance of {@code LoadingItemBinding}
     */
    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates an instance of {@code LoadingItemBinding} from the specified {@code layoutInflater}.
     * @param layoutInflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code LoadingItemBinding}
     */
    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent layout params are used; attaching happens below when
        // requested.
        View view = layoutInflater.inflate(R.layout.loading_item, parent, false);

        // attachToParent true with a null parent throws a NullPointerException; pass a parent
        // whenever this is true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code view}.
     * @param view the root view
     * @return the new instance of {@code LoadingItemBinding}
     */
    @NonNull
    public static LoadingItemBinding bind(@NonNull View view) {
        int id;

        // Find TextView with ID R.id.loading_message_TextView
        id = R.id.loading_message_TextView;
        // Lookups run in field order; the first missing view stops binding and no later view is
        // checked.
        TextView loadingMessageTextView = ViewBindings.findChildViewById(view, id);
        if (loadingMessageTextView == null) {
            // Names the missing id so a layout edit that removed or renamed the message view is
            // easy to trace.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.loading_title_TextView
        id = R.id.loading_title_TextView;
        TextView loadingTitleTextView = ViewBindings.findChildViewById(view, id);
        if (loadingTitleTextView == null) {
            // Same check for the title view; both views are required for a binding to exist.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Root must be a LinearLayout or the cast throws ClassCastException.
        return new LoadingItemBinding((LinearLayout) view, loadingMessageTextView, loadingTitleTextView);
    }

    /**
     * Returns the root view of this {@code LoadingItemBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
