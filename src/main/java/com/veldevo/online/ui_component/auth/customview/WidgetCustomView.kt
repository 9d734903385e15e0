package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home-screen widget card: a header row with a picture, a title and an action icon, and a vertical
 * container ([linearVertical]) below it where subclasses add their content.
 */
@AndroidEntryPoint
open class WidgetCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_WidgetCustomView(context, attrs, defStyleAttr) {

    /**
     * Tap on the header's action icon.
     */
    interface OnItemClickListener {
        fun onIconClick()
    }

    @Inject
    lateinit var deviceMetrics: DeviceMetrics

    private var onIconClickListener: OnItemClickListener? = null

    val linearVertical: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private val imageView: ImageView = ImageView(context)
    private val titleView: TextView = TextView(context)
    private val iconView: ImageView = ImageView(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        radius = deviceMetrics.dpToPx(12).toFloat()
        cardElevation = 0f

        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = deviceMetrics.dpToPx(16)
            setPadding(padding, padding, padding, 0)
        }
        imageView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = deviceMetrics.dpToPx(12) }
        // Zero width with weight 1 keeps the action icon at the end of the row.
        titleView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { weight = 1f }
        titleView.textSize = 16f
        iconView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        iconView.setOnClickListener { handleDeleteIconClick(this, it) }

        header.addView(imageView)
        header.addView(titleView)
        header.addView(iconView)
        linearVertical.addView(header)
        addView(linearVertical)
    }

    fun setImage(@DrawableRes res: Int) {
        imageView.setImageResource(res)
    }

    fun setTitle(@StringRes res: Int) {
        titleView.setText(res)
    }

    /**
     * An empty list hides the action icon, since there is nothing to edit; otherwise the icon is
     * shown, with [icon] when given.
     */
    fun setIcon(@DrawableRes icon: Int? = null, isEmptyList: Boolean) {
        if (isEmptyList) {
            iconView.visibility = View.GONE
        } else {
            icon?.let { iconView.setImageResource(it) }
            iconView.visibility = View.VISIBLE
        }
    }

    fun setOnIconClickListener(listener: OnItemClickListener?) {
        onIconClickListener = listener
    }

    companion object {
        @JvmStatic
        fun handleDeleteIconClick(widget: WidgetCustomView, view: View) {
            widget.onIconClickListener?.onIconClick()
        }
    }
}
