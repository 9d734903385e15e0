/*
 * Click listener that keeps a dialog and its model and passes each click, with the clicked view,
 * to ConfirmSmsCodeDialog$startTimer$1$2.handleResendClick.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

import android.view.View;

public final class ConfirmSmsClickListener implements View.OnClickListener {
    public final ConfirmSmsModel model;
    public final ConfirmSmsCodeDialog dialog;

    public ConfirmSmsClickListener(ConfirmSmsCodeDialog dialog, ConfirmSmsModel model) {
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmSmsCodeDialog$startTimer$1$2.handleResendClick(model, dialog, view);
    }
}
