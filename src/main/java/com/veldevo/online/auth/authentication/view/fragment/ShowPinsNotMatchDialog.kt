/*
 * Opens an info dialog with one button that tells the user the entered PINs do not match.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel

internal fun BasePinIndicatorFragment.showPinsNotMatchDialog(isCreate: Boolean) {
    dialogs.showInfoDialog(
        InfoDialogModel(
            buttonText = getString(R.string.ar_action_understand),
            message = getString(com.veldevo.online.auth.R.string.security_message_pins_not_match),
        )
    )
}
