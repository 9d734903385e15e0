package com.veldevo.online.core_ui.dialog.model

import android.graphics.drawable.Drawable

/**
 * Content of the information dialog (EWalletDialogs.showInfoDialog): an optional picture (drawable
 * or image URL), title and message, the main button with its action and an optional cancel button
 * with its action. Properties are vars so error handling can fill them in after construction.
 */
data class InfoDialogModel @JvmOverloads constructor(
    var drawable: Drawable? = null,
    var title: String? = null,
    var message: String? = null,
    var buttonText: String? = null,
    var cancelButtonText: String? = null,
    var action: (() -> Unit)? = null,
    var cancelAction: (() -> Unit)? = null,
    var imageUrl: String? = null,
)
