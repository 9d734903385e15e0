/*
 * Turns a ViewPager into a stack of cards. The current page stays scaled in place while up to
 * numberOfStacked following pages sit behind it, each smaller and shifted down. initStack installs
 * the transformer and raises the offscreen limit so those pages exist to be drawn.
 */
package com.veldevo.online.ui_component.auth

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class StackedViewPager(context: Context, attributes: AttributeSet) :
    ViewPager(context, attributes) {

    fun initStack(numberOfStacked: Int) {
        this.setPageTransformer(
            true,
            DepthPageTransformer(
                numberOfStacked = numberOfStacked,
                firstPageScale = FIRST_PAGE_SCALE,
                scaleFactor = SCALE_FACTOR,
                overlapFactor = OVERLAP_FACTOR
            )
        )
        // Keeps numberOfStacked pages alive on each side; with a lower limit, the deeper stacked
        // pages would not be laid out.
        this.offscreenPageLimit = numberOfStacked
    }

    companion object {

        private const val FIRST_PAGE_SCALE = 0.90f
        private const val OVERLAP_FACTOR = 0.5f
        private const val SCALE_FACTOR = 0.1f
    }

    class DepthPageTransformer(
        private val numberOfStacked: Int,
        private val firstPageScale: Float,
        private val scaleFactor: Float,
        private val overlapFactor: Float
    ) : ViewPager.PageTransformer {

        private var alphaFactor: Float? = 1f / numberOfStacked
        /**
         * This is 12 dp converted to pixels with the system density, and the downward shift
         * approaches this value.
         */
        private var firstOverlapPx: Float? =
            Resources.getSystem().displayMetrics.density * 4f.times(3)

        private fun getScale(position: Float): Float {
            // Equals (1 - scaleFactor)^(position + 1). With 0.1, position 0 gives 0.9, matching
            // firstPageScale, and position 1 gives 0.81.
            return Math.pow((1f - scaleFactor).toDouble(), (position + 1).toDouble()).toFloat()
        }

        private fun getTranslationY(height: Int, position: Float): Float {
            // Adds a fixed overlap term to half the height lost by scaling to the previous slot.
            // With overlap 0.5, position 1 gives 0.5 × 12 dp + 0.05 × height, and position 2 gives
            // 0.75 × 12 dp + 0.095 × height.
            return firstOverlapPx!! *
                    (1f - overlapFactor * Math.pow(
                        (1f - overlapFactor).toDouble(),
                        ((position - 1).toDouble())
                    ).toFloat()) +
                    (height - getScale(position - 1) * height) / 2
        }

        override fun transformPage(page: View, position: Float) {
            when {
                // Pages outside the stack are reset, so a page that leaves the stack keeps no
                // stacked transform.
                position < -numberOfStacked || position > numberOfStacked ->
                    with(page) {
                        translationX = 0f
                        translationY = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }
                // The current page and pages swiped away keep firstPageScale with no offset, so
                // they slide out with the normal scroll.
                position <= 0f -> {
                    page.translationX = 0f
                    page.translationY = 0f
                    page.scaleX = firstPageScale
                    page.scaleY = firstPageScale
                }
                else -> {
                    val sign = when {
                        position < 1f -> -1
                        position == 1f -> 0
                        else -> 1
                    }
                    // Cancels the pager's horizontal scroll so following pages stay stacked under
                    // the current one.
                    page.translationX = (-page.width * position)
                    page.translationY = getTranslationY(page.height, position)
                    val scale = getScale(position)
                    page.scaleX = scale
                    page.scaleY = scale
                }
            }
        }
    }
}
