/*
 * Routes a view click to one of two static handlers on EWalletDialogs, passing along the dialogs
 * instance, the dialog model and the clicked view; the type fixed at construction picks which
 * handler runs.
 */
package com.veldevo.online.core.dialog;

import android.view.View;

import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;

public final class EWalletDialogClickListener implements View.OnClickListener {

    public final int type;
    public final EWalletDialogs dialogs;
    public final InfoDialogModel model;

    public EWalletDialogClickListener(EWalletDialogs eWalletDialogs, InfoDialogModel infoDialogModel, int type) {
        this.type = type;
        this.dialogs = eWalletDialogs;
        this.model = infoDialogModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        InfoDialogModel infoDialogModel = this.model;
        EWalletDialogs eWalletDialogs = this.dialogs;
        // Type 0 selects the primary handler; any other value, including negatives, falls through
        // to the secondary handler.
        switch (i) {
            case 0:
                EWalletDialogs.onPrimaryButtonClick(eWalletDialogs, infoDialogModel, view);
                return;
            default:
                EWalletDialogs.onSecondaryButtonClick(eWalletDialogs, infoDialogModel, view);
                return;
        }
    }
}
