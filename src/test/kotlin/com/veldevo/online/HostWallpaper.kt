/*
 * Replaces WallpaperManager in Robolectric tests. Construction does nothing, and the built-in
 * wallpaper is always one fixed colour drawable, so code that reads the wallpaper gets a drawable
 * without any wallpaper service behind it.
 */
package com.veldevo.online

import android.app.IWallpaperManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's wallpaper service behind WallpaperManager: the built-in wallpaper is a
 * plain colour. Registered in robolectric.properties in place of Robolectric's own shadow, which
 * needs a newer Android than the one the tests run (its fields are of API 36 types).
 */
@Implements(WallpaperManager::class)
class HostWallpaper {
    /**
     * The constructor is emptied, so the service, context and handler passed in are never stored
     * or used.
     */
    @Implementation
    protected fun __constructor__(service: IWallpaperManager?, context: Context, handler: Handler?) = Unit

    /**
     * A new ColorDrawable is made on every call, so callers never share one drawable.
     */
    @Implementation
    protected fun getBuiltInDrawable(): Drawable = ColorDrawable(Color.rgb(0x3a, 0x6e, 0xa5))
}
