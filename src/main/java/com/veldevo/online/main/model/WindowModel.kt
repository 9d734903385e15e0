/*
 * Pairs a Windows value with an optional Intent that defaults to null.
 */
package com.veldevo.online.main.model

import android.content.Intent
import com.veldevo.online.core_ui.navigation.Windows

data class WindowModel(
    val windows: Windows,
    val intent: Intent? = null
)
