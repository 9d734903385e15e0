/*
 * Pairs EWalletDialogs and ErrorDialog with their Base classes; each method takes the concrete
 * Base and returns the interface.
 */
package com.veldevo.online.core_ui.di;

import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.ErrorDialog;

public interface DialogModule {

    EWalletDialogs bindDialog(EWalletDialogs.Base base);

    ErrorDialog bindErrorDialog(ErrorDialog.Base base);

}
