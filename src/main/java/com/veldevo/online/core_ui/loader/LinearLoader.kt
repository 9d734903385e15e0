/*
 * Wraps a Material linear progress indicator found inside the given view, and switches its
 * visibility and color. init must run first, because until then, or when the id is not found,
 * every other call does nothing.
 */
package com.veldevo.online.core_ui.loader

import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.IdRes

import com.veldevo.online.core_ui.R
import com.google.android.material.progressindicator.LinearProgressIndicator

class LinearLoader(private val v: View) {

    private var loader: LinearProgressIndicator? = null

    fun init(@IdRes id: Int = R.id.base_linear_loader) {
        loader = v.findViewById(id)
    }

    fun hide() {
        loader?.visibility = View.GONE
    }

    fun isVisible(visible: Boolean) {
        loader?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTintColor(@ColorInt color: Int) {
        loader?.setIndicatorColor(color)
    }

    fun show() {
        loader?.visibility = View.VISIBLE
    }

}
