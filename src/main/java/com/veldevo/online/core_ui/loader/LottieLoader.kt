/*
 * Controls a Lottie animation view found by id and ties its visibility to playback: showing starts
 * the animation and hiding cancels it, so a gone loader does not keep animating.
 */
package com.veldevo.online.core_ui.loader

import android.view.View

import androidx.annotation.IdRes

import com.airbnb.lottie.LottieAnimationView
import com.veldevo.online.core_ui.R

class LottieLoader(private val view: View) {

    private var lottieLoader: LottieAnimationView? = null

    fun init(@IdRes id: Int = R.id.base_loader) {
        lottieLoader = view.findViewById(id)
    }

    fun show() {
        lottieLoader?.let {
            it.playAnimation()
            it.visibility = View.VISIBLE
        }
    }

    fun hide() {
        lottieLoader?.let {
            it.cancelAnimation()
            it.visibility = View.GONE
        }
    }

    fun show(visible: Boolean) {
        if (visible) {
            show()
        } else {
            hide()
        }
    }

    /**
     * Same as show(Boolean).
     */
    fun isVisible(visible: Boolean) {
        show(visible)
    }

    /**
     * Returns null rather than false when init has not found a view.
     */
    fun isVisible() = lottieLoader?.let { it.visibility == View.VISIBLE }

}
