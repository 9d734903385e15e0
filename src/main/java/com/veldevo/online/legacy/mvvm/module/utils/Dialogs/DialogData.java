/*
 * Holds the settings that one information dialog is built from: the message, whether to parse it
 * as HTML, an optional icon resource, and a label and an action for each of two buttons.
 * DialogHelper.informationDialog reads the text, icon and HTML flag while building the dialog. Its
 * click handlers read the runnables only when a button is pressed.
 */
package com.veldevo.online.legacy.mvvm.module.utils.Dialogs;

import com.veldevo.online.R;

public final class DialogData {
    private boolean isHtmlText;
    /**
     * Starts as the ic_dialog_info drawable id. Set it to null and the dialog hides its image view
     * instead of showing an image.
     */
    private Integer icon = Integer.valueOf(R.drawable.ic_dialog_info);
    private String message;
    /**
     * Null by default, which leaves the cancel button untouched. Any non-null value, even an empty
     * string, sets the label and makes the button visible.
     */
    private String negativeActionText;
    private Runnable negativeActionRunnable;
    private Runnable positiveActionRunnable;
    /**
     * Empty rather than null, so the positive button gets empty text unless a label is set.
     */
    private String positiveActionText = "";

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Runnable getNegativeActionRunnable() {
        return this.negativeActionRunnable;
    }

    public final String getNegativeActionText() {
        return this.negativeActionText;
    }

    public final Runnable getPositiveActionRunnable() {
        return this.positiveActionRunnable;
    }

    public final String getPositiveActionText() {
        return this.positiveActionText;
    }

    public final boolean isHtmlText() {
        return this.isHtmlText;
    }

    public final void setHtmlText(boolean isHtmlText) {
        this.isHtmlText = isHtmlText;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNegativeActionRunnable(Runnable negativeActionRunnable) {
        this.negativeActionRunnable = negativeActionRunnable;
    }

    public final void setNegativeActionText(String negativeActionText) {
        this.negativeActionText = negativeActionText;
    }

    public final void setPositiveActionRunnable(Runnable positiveActionRunnable) {
        this.positiveActionRunnable = positiveActionRunnable;
    }

    public final void setPositiveActionText(String positiveActionText) {
        this.positiveActionText = positiveActionText;
    }
}
