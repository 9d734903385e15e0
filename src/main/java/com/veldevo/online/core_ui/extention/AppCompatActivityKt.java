package com.veldevo.online.core_ui.extention;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class AppCompatActivityKt {
    public static final WindowInsetsControllerCompat getInsetsController(Window window) {
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        return insetsController;
    }

    /**
     * true gives dark icons for a light status bar background; false gives light icons.
     */
    public static final void setLightStatusBar(AppCompatActivity appCompatActivity, boolean z) {
        Window window = appCompatActivity.getWindow();
        getInsetsController(window).setAppearanceLightStatusBars(z);
    }

    public static final boolean isLightStatusBar(AppCompatActivity appCompatActivity) {
        Window window = appCompatActivity.getWindow();
        return getInsetsController(window).isAppearanceLightStatusBars();
    }

    public static final void setStatusBarColor(AppCompatActivity appCompatActivity, int i) {
        appCompatActivity.getWindow().setStatusBarColor(i);
    }

    public static final int getStatusBarColor(AppCompatActivity appCompatActivity) {
        return appCompatActivity.getWindow().getStatusBarColor();
    }

    /**
     * Does nothing below API 23, so on older devices the color and icon style stay as they were.
     */
    public static final void updateStatusBarColor(Activity activity, int i, boolean z) {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = activity.getWindow();
            // Draw system bar backgrounds, then switch light status bar icons on or off
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(i);
            // 8192 is the light status bar flag. This replaces every other system UI visibility
            // flag, so false clears all of them.
            window.getDecorView().setSystemUiVisibility(z ? 8192 : 0);
        }
    }
}
