/*
 * Limit card that adds a subtitle, a thin horizontal progress bar and a small description under
 * the inherited title, in that order. setProgress converts the double values to whole numbers and
 * animates the bar from zero up to the new value.
 */
package com.veldevo.online.ui_component.auth.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.veldevo.online.ui_component.R

class LimitCustomView(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardCustomViewGroup(context, attributeSet) {

    private val subTitleView: TextView
    private val progressBar: ProgressBar
    private val description: TextView

    /**
     * These fields are created before the init helpers, which run after the parent init, so
     * deviceMetrics is already injected and the title is already added.
     */
    init {
        this.subTitleView = TextView(context)
        this.description = TextView(context)
        this.progressBar = ProgressBar(
            context,
            null,
            androidx.appcompat.R.style.Widget_AppCompat_ProgressBar_Horizontal
        )
        // This call order fixes the row order under the title: subtitle, progress bar,
        // description.
        initSubTitle()
        initProgressBar()
        initDescription()
    }

    private fun initDescription() {
        with(description) {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, deviceMetrics.dpToPx(16), 0, 0)
            }
            typeface = ResourcesCompat.getFont(context, com.veldevo.online.common.R.font.roboto_regular)
            textSize = 12.0f
            setTextColor(ContextCompat.getColor(context, R.color.description_color))
        }
        linearVertical.addView(description)
    }

    private fun initProgressBar() {
        with(progressBar) {
            // The bar is 6 dp tall with an 8 dp gap above it, and its look comes from
            // progress_bar_limits_style.
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, deviceMetrics.dpToPx(6)
            ).apply {
                setMargins(0, deviceMetrics.dpToPx(8), 0, 0)
            }
            progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.progress_bar_limits_style
            )
        }
        linearVertical.addView(progressBar)
    }

    private fun initSubTitle() {
        with(subTitleView) {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, deviceMetrics.dpToPx(8), 0, 0)
            }
            typeface = ResourcesCompat.getFont(context, com.veldevo.online.common.R.font.roboto_regular)
            textSize = 15f
            setTextColor(ContextCompat.getColor(context, R.color.sub_title_color))
        }
        linearVertical.addView(subTitleView)
    }

    fun setSubTitle(text: String) {
        this.subTitleView.text = text
    }

    fun setDescription(text: String) {
        this.description.text = text
    }

    fun setProgress(maxValue: Double, progressValue: Double) {
        // toInt truncates toward zero, so max 100.9 and progress 42.7 become 100 and 42. max is
        // set first so the new progress is bounded by the new max.
        this.progressBar.max = maxValue.toInt()
        this.progressBar.progress = progressValue.toInt()
        // The animator drives the progress property from 0 up to the value in 900 ms, so each call
        // replays the fill from an empty bar. For 42 of 100, it ends at 42 percent.
        val animation = ObjectAnimator.ofInt(
            progressBar, "progress", 0, progressValue.toInt()
        )
        animation.duration = 900
        animation.start()
    }

}
