/*
 * Routes a button click in InputFieldDialog to one of its two static handlers, chosen by the index
 * fixed at construction.
 */
package com.veldevo.online.core_ui.dialog;

import android.view.View;

public final class InputFieldDialogClickListener implements View.OnClickListener {
    public final int index;
    public final InputFieldDialog dialog;

    public InputFieldDialogClickListener(InputFieldDialog inputFieldDialog, int index) {
        this.index = index;
        dialog = inputFieldDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            // Index 0 is confirm; every other index, including 1, falls to cancel.
            case 0:
                InputFieldDialog.handleConfirmClick(dialog, view);
                break;
            default:
                InputFieldDialog.handleCancelClick(dialog, view);
                break;
        }
    }
}
