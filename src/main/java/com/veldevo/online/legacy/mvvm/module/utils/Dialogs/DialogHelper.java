/*
 * Builds and shows a non-cancelable information dialog from a DialogData, using the activity the
 * helper was created with. informationDialog inflates the layout binding, fills in the text, icon
 * and buttons, and shows the dialog. It attaches the click listeners last. Each listener runs its
 * button's optional runnable and then cancels the dialog. Back presses and outside touches are
 * switched off, so the buttons are the way the code shown closes it.
 */
package com.veldevo.online.legacy.mvvm.module.utils.Dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.veldevo.online.databinding.DialogInformantionBinding;
import com.veldevo.online.legacy.util.helpers.BaseFunctions;

public final class DialogHelper {
    private final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The action runs before cancel(), so it executes while the dialog is still showing. A null
     * runnable just closes the dialog.
     */
    private static final void onPositiveClicked(DialogData data, AlertDialog dialog, View view) {
        Runnable positiveActionRunnable = data.getPositiveActionRunnable();
        if (positiveActionRunnable != null) {
            positiveActionRunnable.run();
        }
        dialog.cancel();
    }

    private static final void onNegativeClicked(DialogData data, AlertDialog dialog, View view) {
        Runnable negativeActionRunnable = data.getNegativeActionRunnable();
        if (negativeActionRunnable != null) {
            negativeActionRunnable.run();
        }
        dialog.cancel();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Reads the texts, flag and icon once, at call time. The runnables are fetched again on every
     * click, so calling a setter after the dialog is shown changes what the buttons do.
     */
    public final void informationDialog(DialogData data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        DialogInformantionBinding binding = DialogInformantionBinding.inflate(layoutInflater);
        binding.button.setText(data.getPositiveActionText());
        String negativeActionText = data.getNegativeActionText();
        if (negativeActionText != null) {
            binding.buttonCancel.setText(negativeActionText);
            binding.buttonCancel.setVisibility(View.VISIBLE);
        }
        BaseFunctions.setTypeFaceForButton(this.activity, binding.button);
        // With the HTML flag set, the message goes through Html.fromHtml, so its tags become
        // styled text. Without the flag, tags show up as literal characters.
        if (!data.isHtmlText()) {
            binding.textView.setText(data.getMessage());
        } else {
            binding.textView.setText(Html.fromHtml(data.getMessage()));
        }
        // A null icon hides the image view with GONE, so it also takes up no space in the layout.
        if (data.getIcon() != null) {
            ImageView imageView = binding.imageView;
            Integer icon = data.getIcon();
            imageView.setImageResource(icon.intValue());
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        builder.setView(binding.getRoot());
        // Cancelable is turned off on both the builder and the created dialog, and outside touches
        // are ignored, so neither a back press nor a tap outside dismisses it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The window is fetched after show(), and its default background is replaced with a fully
        // transparent ColorDrawable, so only the inflated layout is drawn.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Each lambda captures this data and this dialog, so a click always acts on the dialog
        // built in this call.
        binding.button.setOnClickListener(view -> onPositiveClicked(data, dialog, view));
        binding.buttonCancel.setOnClickListener(view -> onNegativeClicked(data, dialog, view));
    }
}
