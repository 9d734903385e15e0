/*
 * Reads and sets the status bar colour and icon style of an activity's window. The
 * AppCompatActivity functions go through WindowInsetsControllerCompat, while updateStatusBarColor
 * sets window flags and the legacy systemUiVisibility bits directly.
 */
package com.veldevo.online.core_ui.extention

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// Not an extension named getInsetsController: Window has a member of that name since API 30.
fun getInsetsController(window: Window): WindowInsetsControllerCompat =
    WindowCompat.getInsetsController(window, window.decorView)!!

/**
 * true gives dark icons for a light status bar background; false gives light icons.
 */
fun AppCompatActivity.setLightStatusBar(isLight: Boolean) {
    // Only the icon appearance changes; the bar colour is left to setStatusBarColor.
    getInsetsController(window).isAppearanceLightStatusBars = isLight
}

fun AppCompatActivity.isLightStatusBar(): Boolean =
    getInsetsController(window).isAppearanceLightStatusBars

fun AppCompatActivity.setStatusBarColor(color: Int) {
    // Takes a resolved ARGB colour, not a resource id.
    window.statusBarColor = color
}

fun AppCompatActivity.getStatusBarColor(): Int = window.statusBarColor

/**
 * Does nothing below API 23, so on older devices the color and icon style stay as they were.
 */
fun Activity.updateStatusBarColor(color: Int, isLight: Boolean) {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, which is why the whole body is gated on
    // M.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Draw system bar backgrounds, then switch light status bar icons on or off
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // This replaces every other system UI visibility flag, so false clears all of them.
        window.decorView.systemUiVisibility =
            if (isLight) android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }
}
