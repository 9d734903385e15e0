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
 * A view binding class for the list_item.xml layout file.
 */
public final class ListItemBinding implements ViewBinding {

    /**
     * Root of list_item; bind() only accepts a LinearLayout root, so changing the layout's root
     * tag breaks the cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expandedListItem;

    private ListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView expandedListItem
    ) {
        this.rootView = rootView;
        this.expandedListItem = expandedListItem;
    }

    /**
     * Inflates an instance of {@code ListItemBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code ListItemBinding}
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code ListItemBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code ListItemBinding}
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply; attaching is done
        // separately below.
        View view = inflater.inflate(R.layout.list_item, parent, false);

        // A true attachToParent with a null parent throws a NullPointerException here, so callers
        // passing true must supply a parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code ListItemBinding}
     */
    @NonNull
    public static ListItemBinding bind(@NonNull View root) {
        int id;

        // Find TextView with ID R.id.expandedListItem
        id = R.id.expandedListItem;
        // Searches the descendants of root for the id; a null result means the layout no longer
        // has this view.
        TextView expandedListItem = ViewBindings.findChildViewById(root, id);
        if (expandedListItem == null) {
            // Fails fast with the resource name so a layout missing the view is reported at bind
            // time, not on first use.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Throws ClassCastException if root is not a LinearLayout.
        return new ListItemBinding((LinearLayout) root, expandedListItem);
    }

    /**
     * Returns the root view of this {@code ListItemBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
