/*
 * Pairs a message and button label with an icon drawable.
 */
package com.veldevo.online.modules.settings_change_pin.model

import android.graphics.drawable.Drawable

data class InfoModel(val message: String, val icon: Drawable, val buttonText: String)
