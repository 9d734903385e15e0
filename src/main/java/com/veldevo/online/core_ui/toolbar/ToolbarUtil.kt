/*
 * Configures an AppCompat toolbar inside a given view, and the activity's support action bar built
 * from it. init must run first: it finds the toolbar, colors its title and installs it. The other
 * methods then act either on that toolbar or on supportActionBar, both of which stay null until
 * then. Home icons are rasterized at a dp size through DeviceMetrics and tinted before they become
 * the up indicator.
 */
package com.veldevo.online.core_ui.toolbar

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core_ui.R

class ToolbarUtil(
    private val v: View,
    private val appCompatActivity: AppCompatActivity,
    private val deviceMetrics: DeviceMetrics
) {
    private var toolbar: Toolbar? = null

    fun init(
        @IdRes id: Int = R.id.base_toolbar
    ) {
        toolbar = v.findViewById(id)
        setTitleColor()
        appCompatActivity.setSupportActionBar(toolbar)
    }

    fun isVisible(visible: Boolean) {
        toolbar?.isVisible = visible
    }

    /**
     * The default argument dereferences toolbar with !!, so calling this without a color needs an
     * init that found a Toolbar. An explicit color on a null toolbar is ignored.
     */
    fun setTitleColor(
        @ColorInt color:Int = ContextCompat.getColor(toolbar!!.context, com.veldevo.online.common.R.color.colorAccent)
    ) {
        toolbar?.setTitleTextColor(color)
    }

    fun setDisplayHomeEnable(enable:Boolean) {
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(enable)
    }

    fun setHomeIcon(
        drawable: Drawable?,
        @ColorInt color:Int = ContextCompat.getColor(v.context, R.color.colorPrimary),
        width: Int=24,
        height: Int =24){
        // The size is in dp and is converted to pixels; for example, the default 24 on a screen
        // where dpToPx gives 3 px per dp yields a 72×72 bitmap. A null drawable leaves the
        // indicator null.
        val bit = drawable?.toBitmap(deviceMetrics.dpToPx(width), deviceMetrics.dpToPx(height))
        val newDrawable = bit?.let { BitmapDrawable(v.resources, it) }
        // SRC_ATOP paints the color only where the bitmap has pixels, so the icon keeps its shape
        // and alpha but takes a single tint.
        newDrawable?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(newDrawable)
    }

    fun setHomeIcon(
        @DrawableRes
        iconRes: Int,
        @ColorInt
        color:Int = ContextCompat.getColor(v.context, R.color.colorPrimary),
        width: Int = 24,
        height: Int = 24){
        setHomeIcon(
            ContextCompat.getDrawable(v.context, iconRes),
            color, width, height
        )
    }


    fun setIcon(
        @DrawableRes iconRes: Int,
        @ColorInt
        color: Int = ContextCompat.getColor(v.context, R.color.colorPrimary),
        width: Int = 24,
        height: Int = 24
    ) {
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(iconRes)
    }

    fun setTitle(title: String?) {
        appCompatActivity.supportActionBar?.title=title
    }

    fun setTitle(@StringRes titleRes: Int) {
        // The string is resolved through the toolbar's context, so before init this call does
        // nothing.
        toolbar?.context?.getString(titleRes)?.let { setTitle(it) }
    }

    fun setTitleTextAppearance(
        @StyleRes
        styleRes: Int = R.style.CustomToolBarStyle
    ) {
        toolbar?.setTitleTextAppearance(appCompatActivity, styleRes)
    }
}
