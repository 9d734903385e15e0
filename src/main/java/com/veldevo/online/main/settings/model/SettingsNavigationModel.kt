/*
 * Pairs a nullable Windows value with an optional Intent that defaults to null.
 */
package com.veldevo.online.main.settings.model

import android.content.Intent
import com.veldevo.online.core_ui.navigation.Windows

data class SettingsNavigationModel(
    val activity: Windows?,
    val intent: Intent? = null
)
