/*
 * Routes a button click to one of three SmsConfirmDialog methods, chosen by the index given at
 * construction, and passes the clicked view through.
 */
package com.veldevo.online.core_ui.dialog;

import android.view.View;

public final class SmsConfirmDialogClickListener implements View.OnClickListener {
    public final int index;
    public final SmsConfirmDialog dialog;

    public SmsConfirmDialogClickListener(SmsConfirmDialog smsConfirmDialog, int index) {
        this.index = index;
        dialog = smsConfirmDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            // 0 means resend and 1 means confirm; any other index is treated as cancel.
            case 0:
                dialog.onResendClicked(view);
                return;
            case 1:
                dialog.onConfirmClicked(view);
                return;
            default:
                dialog.onCancelClicked(view);
                return;
        }
    }
}
