/*
 * Abstract card base that sets its own margins, corner radius and content padding and holds a
 * vertical LinearLayout whose first child is a bold title. Subclasses append their views to
 * linearVertical in their own init blocks. Those blocks run after this one, so the subclass views
 * always follow the title.
 */
package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class CardCustomViewGroup(
    context: Context,
    attributeSet: AttributeSet? = null
) : Hilt_CardCustomViewGroup(context, attributeSet) {

    /**
     * Public so subclasses can add rows beneath the title.
     */
    val linearVertical: LinearLayout

    private val titleView: TextView

    @Inject
    lateinit var deviceMetrics: DeviceMetrics

    init {
        linearVertical = LinearLayout(context)
        titleView = TextView(context)
        // root reads the injected deviceMetrics during construction. Injection must already be
        // done by the generated superclass constructor, or the lateinit access throws.
        root()
        initTitle()
    }

    private fun initTitle() {
        titleView.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        titleView.typeface = ResourcesCompat.getFont(context, com.veldevo.online.common.R.font.roboto_bold)
        titleView.textSize = 16f
        titleView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.ui_component.R.color.title_color))
        linearVertical.addView(titleView)
    }

    private fun root() {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The margins are 16 dp on the left, top and right and none at the bottom, so
            // consecutive cards are spaced only from above.
            setMargins(
                deviceMetrics.dpToPx(16),
                deviceMetrics.dpToPx(16),
                deviceMetrics.dpToPx(16),
                0
            )
        }
        this.elevation = 0f
        this.radius = deviceMetrics.dpToPx(12).toFloat()
        linearVertical.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setContentPadding(
            deviceMetrics.dpToPx(16),
            deviceMetrics.dpToPx(16),
            deviceMetrics.dpToPx(16),
            deviceMetrics.dpToPx(16)
        )
        linearVertical.orientation = LinearLayout.VERTICAL
        addView(linearVertical)
    }

    fun setTitle(text: String) {
        this.titleView.text = text
    }

}
