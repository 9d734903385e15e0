package com.veldevo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevo.online.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the new_widget_number_keyboard.xml layout file.
 */
public final class NewWidgetNumberKeyboardBinding implements ViewBinding {

    /**
     * Root of new_widget_number_keyboard; bind() casts to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button0;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    /**
     * A nested ConstraintLayout separate from rootView, found by id under the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Bound and non-null even when the keypad shows no biometric option, since bind() requires it
     * in the layout.
     */
    @NonNull
    public final ImageButton imageButtonBiometric;

    @NonNull
    public final ImageButton imageButtonDelete;

    /**
     * Declared as MaterialButton; the layout view with this id must be that type or a subtype.
     */
    @NonNull
    public final MaterialButton onBackButton;

    /**
     * Declared as a TextView even though its name says button, so it gets no Button-specific API.
     */
    @NonNull
    public final TextView resentPinButton;

    /**
     * Inflates an instance of {@code NewWidgetNumberKeyboardBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @return the new instance of {@code NewWidgetNumberKeyboardBinding}
     */
    @NonNull
    public static NewWidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code NewWidgetNumberKeyboardBinding} from the specified {@code inflater}.
     * @param inflater the {@link LayoutInflater}
     * @param parent the parent view group
     * @param attachToParent whether the new view should be attached to the {@code parent}
     * @return the new instance of {@code NewWidgetNumberKeyboardBinding}
     */
    @NonNull
    public static NewWidgetNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching is done below.
        View view = inflater.inflate(R.layout.new_widget_number_keyboard, parent, false);

        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the layout to the specified {@code root}.
     * @param root the root view
     * @return the new instance of {@code NewWidgetNumberKeyboardBinding}
     */
    @NonNull
    public static NewWidgetNumberKeyboardBinding bind(@NonNull View root) {
        // Reused for every lookup so each failure message names the id that was missing at that
        // step.
        int id;

        // Find Button with ID R.id.button_0
        id = R.id.button_0;
        // Field names drop the underscore of the ids, so button0 maps to id button_0.
        Button button0 = ViewBindings.findChildViewById(root, id);
        if (button0 == null) {
            // Lookups run in declaration order; the first missing view stops binding, and later
            // views are not reported.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_1
        id = R.id.button_1;
        Button button1 = ViewBindings.findChildViewById(root, id);
        if (button1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_2
        id = R.id.button_2;
        Button button2 = ViewBindings.findChildViewById(root, id);
        if (button2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_3
        id = R.id.button_3;
        Button button3 = ViewBindings.findChildViewById(root, id);
        if (button3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_4
        id = R.id.button_4;
        Button button4 = ViewBindings.findChildViewById(root, id);
        if (button4 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_5
        id = R.id.button_5;
        Button button5 = ViewBindings.findChildViewById(root, id);
        if (button5 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_6
        id = R.id.button_6;
        Button button6 = ViewBindings.findChildViewById(root, id);
        if (button6 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_7
        id = R.id.button_7;
        Button button7 = ViewBindings.findChildViewById(root, id);
        if (button7 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_8
        id = R.id.button_8;
        Button button8 = ViewBindings.findChildViewById(root, id);
        if (button8 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find Button with ID R.id.button_9
        id = R.id.button_9;
        Button button9 = ViewBindings.findChildViewById(root, id);
        if (button9 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find ConstraintLayout with ID R.id.constraintLayout2
        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(root, id);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find ImageButton with ID R.id.imageButton_biometric
        id = R.id.imageButton_biometric;
        // Required like every other view; a layout variant without the biometric button cannot be
        // bound.
        ImageButton imageButtonBiometric = ViewBindings.findChildViewById(root, id);
        if (imageButtonBiometric == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find ImageButton with ID R.id.imageButton_delete
        id = R.id.imageButton_delete;
        ImageButton imageButtonDelete = ViewBindings.findChildViewById(root, id);
        if (imageButtonDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find MaterialButton with ID R.id.on_back_button
        id = R.id.on_back_button;
        MaterialButton onBackButton = ViewBindings.findChildViewById(root, id);
        if (onBackButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Find TextView with ID R.id.resent_pin_button
        id = R.id.resent_pin_button;
        // Id resent_pin_button maps to field resentPinButton; the spelling matches the id as it
        // stands.
        TextView resentPinButton = ViewBindings.findChildViewById(root, id);
        if (resentPinButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Arguments are positional and must follow the constructor's parameter order; ten Button
        // parameters of the same type would accept a swap without a compile error.
        return new NewWidgetNumberKeyboardBinding(
                (ConstraintLayout) root,
                button0,
                button1,
                button2,
                button3,
                button4,
                button5,
                button6,
                button7,
                button8,
                button9,
                constraintLayout2,
                imageButtonBiometric,
                imageButtonDelete,
                onBackButton,
                resentPinButton
        );
    }

    /**
     * Sixteen views are passed in field order; every parameter is non-null because bind() throws
     * before reaching here.
     */
    private NewWidgetNumberKeyboardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button0,
            @NonNull Button button1,
            @NonNull Button button2,
            @NonNull Button button3,
            @NonNull Button button4,
            @NonNull Button button5,
            @NonNull Button button6,
            @NonNull Button button7,
            @NonNull Button button8,
            @NonNull Button button9,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageButton imageButtonBiometric,
            @NonNull ImageButton imageButtonDelete,
            @NonNull MaterialButton onBackButton,
            @NonNull TextView resentPinButton
    ) {
        // Each reference is assigned once; the fields are final, so the binding never re-points to
        // another view.
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.constraintLayout2 = constraintLayout2;
        this.imageButtonBiometric = imageButtonBiometric;
        this.imageButtonDelete = imageButtonDelete;
        this.onBackButton = onBackButton;
        this.resentPinButton = resentPinButton;
    }

    /**
     * Returns the root view of this {@code NewWidgetNumberKeyboardBinding} instance.
     * @return the root view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
