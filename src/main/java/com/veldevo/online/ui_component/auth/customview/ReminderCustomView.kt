/*
 * Builds a rounded card holding an icon followed by a message, entirely in code from
 * ReminderCustomView attributes. init reads the TypedArray once through initViews. initViews must
 * create the inner horizontal LinearLayout first, because the icon and the title both attach to it
 * through rootView. After construction, message and icon replace the text and image on those same
 * views. Pixel sizes come from the injected DeviceMetrics.
 */
package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.ui_component.R
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReminderCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ReminderCustomView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var deviceMetrics: DeviceMetrics

    private var rootView: LinearLayout? = null
    private var titleView: TextView? = null
    private var iconView: ImageView? = null

    /**
     * This is lazy, so dpToPx first runs inside root() and gives a 16 dp margin on all four sides
     * of the inner row.
     */
    private val margin: Int by lazy {
        deviceMetrics.dpToPx(16)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ReminderCustomView).apply {
            try {
                initViews(this)
            } finally {
                recycle()
            }
        }
    }

    /**
     * titleView is always set during init, so after construction this only replaces the text.
     */
    fun message(title: String) {
        titleView?.let {
            it.text = title
        }
    }

    fun icon(res: Int) {
        iconView?.let {
            it.setImageResource(res)
        }
    }

    private fun initViews(array: TypedArray) {
        // Order matters here. root creates rootView, and the icon is added before the title, so
        // the icon sits at the start of the horizontal row.
        root()
        icon(array)
        title(array)
    }

    private fun root() {
        // These params size the card itself: full width, 24 dp margins at the sides, 16 dp at the
        // top and none at the bottom.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            deviceMetrics.dpToPx(24),
            deviceMetrics.dpToPx(16),
            deviceMetrics.dpToPx(24),
            0
        )
        layoutParams = params
        radius = deviceMetrics.dpToPx(12).toFloat()
        // With zero elevation the card is flat, so only its corner radius and the
        // reminder_background colour set it apart.
        elevation = 0f
        setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.reminder_background)
        )

        val paramsRoot = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        paramsRoot.setMargins(
            margin,
            margin,
            margin,
            margin,
        )

        rootView = LinearLayout(context).apply {
            layoutParams = paramsRoot
            orientation = LinearLayout.HORIZONTAL
            removeAllViews()
        }
        addView(rootView)
    }

    private fun title(array: TypedArray) {

        // Zero width with weight 1 lets the title take all the space left after the icon, so long
        // text wraps instead of pushing the icon out.
        val paramsTitle = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            gravity = Gravity.CENTER
        }

        titleView = TextView(context).apply {
            layoutParams = paramsTitle
            typeface = ResourcesCompat.getFont(
                context, com.veldevo.online.common.R.font.roboto_medium
            )
            // getString returns null when the attribute is absent, which leaves the title empty
            // until message is called.
            text = array.getString(R.styleable.ReminderCustomView_custom_reminder_title)
            textSize = 14f
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.title_color
                )
            )
        }
        rootView?.addView(titleView)
    }

    private fun icon(array: TypedArray) {
        iconView = ImageView(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                marginEnd = deviceMetrics.dpToPx(12)
            }
            layoutParams = params
            // This falls back to icon_alert_circle when no icon attribute is set.
            setImageResource(
                array.getResourceId(
                    R.styleable.ReminderCustomView_custom_reminder_icon,
                    R.drawable.icon_alert_circle
                )
            )
        }
        rootView?.addView(iconView)
    }
}
