/*
 * Routes a click in a BaseDialog.Base to its static cancel or confirm handler, passing the dialog
 * model and dialog captured at construction.
 */
package com.veldevo.online.core_ui.dialog.base;

import android.view.View;

public final class BaseDialogClickListener implements View.OnClickListener {
    public final int index;
    public final BaseDialogModel model;
    public final BaseDialog.Base dialog;

    public BaseDialogClickListener(BaseDialogModel baseDialogModel, BaseDialog.Base base, int index) {
        this.index = index;
        model = baseDialogModel;
        dialog = base;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            // Here 0 means cancel and any other index means confirm, the reverse of
            // InputFieldDialogClickListener's order.
            case 0:
                BaseDialog.Base.onCancelButtonClick(model, dialog, view);
                return;
            default:
                BaseDialog.Base.onConfirmButtonClick(model, dialog, view);
                return;
        }
    }
}
