package com.veldevo.online.core_ui.dialog.model

/**
 * Content of the name-and-amount dialog (EWalletDialogs.showInputTextAmountDialog): prefilled name
 * and amount, button labels, the action that receives the entered name and amount, and the cancel
 * action.
 */
data class InputDialogAmountModel(
    val nameStr: String? = null,
    val sumStr: String? = null,
    val buttonText: String? = null,
    val cancelButtonText: String? = null,
    val action: ((name: String, sum: String) -> Unit)? = null,
    val cancelAction: (() -> Unit)? = null,
)
