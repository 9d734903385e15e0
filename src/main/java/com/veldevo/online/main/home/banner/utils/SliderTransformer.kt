/*
 * Stacks ViewPager2 pages like a deck: the current and earlier pages keep full size and fade as
 * they slide left, while following pages up to offscreenPageLimit - 1 are pulled back over the
 * current one, shrunk and shifted down. Pages further away are reset.
 */
package com.veldevo.online.main.home.banner.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {

    private companion object {
        const val SCALE_FACTOR = 0.1f
        const val DEFAULT_SCALE = 1f
        const val DEFAULT_TRANSLATION_X = 0f
        const val DEFAULT_ALPHA = 1f
    }

    override fun transformPage(page: View, position: Float) {
        page.run {
			// A larger distance from centre gives a lower elevation, so nearer pages draw on top.
			ViewCompat.setElevation(page, -abs(position))
			// At position 1 the scale is 1 - 0.1 * 1 = 0.9, translationX is -width and
			// translationY is 0.03 * width.
			val scale = DEFAULT_SCALE - SCALE_FACTOR * position
            when {
                position <= 0f -> {
					translationX = DEFAULT_TRANSLATION_X
					scaleX = DEFAULT_SCALE
					scaleY = DEFAULT_SCALE
					alpha = DEFAULT_ALPHA + position
                }
                position <= offscreenPageLimit - 1 -> {
					scaleX = scale
					scaleY = scale
					val transXof = -width * position
					translationX = transXof
					translationY = transXof * -0.03f
                }
                else -> {
					translationX = DEFAULT_TRANSLATION_X
					scaleX = DEFAULT_SCALE
					scaleY = DEFAULT_SCALE
					alpha = DEFAULT_ALPHA
                }
            }
        }
    }
}
