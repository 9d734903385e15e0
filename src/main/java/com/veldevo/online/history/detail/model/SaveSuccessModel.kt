/*
 * Bundles a save-success message, an optional icon and button text.
 */
package com.veldevo.online.history.detail.model

import android.graphics.drawable.Drawable

data class SaveSuccessModel(
    val message: String,
    val icon: Drawable?,
    val buttonText: String
)
