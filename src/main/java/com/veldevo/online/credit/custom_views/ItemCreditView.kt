/*
 * Builds, entirely in code, a rounded, flat card holding one line of text, for use as a selectable
 * option. The init block sets the card's layout and corner radius and adds the styled TextView. It
 * then uses the theme's selectableItemBackground as the foreground ripple and makes the card
 * clickable and focusable. Callers set the text with text(), can center it, and switch between the
 * highlighted and plain colour schemes through selected().
 */
package com.veldevo.online.credit.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.veldevo.online.common.R
import com.veldevo.online.core.deviceRepository.DeviceMetrics

class ItemCreditView(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {

    private val textView: TextView = TextView(context)
    private val deviceMetrics: DeviceMetrics = DeviceMetrics.Base(context.applicationContext)
    /**
     * Null until selected() is first called, and only that method reads it.
     */
    private var selected: Boolean? = null

    init {
        configureRootLayout()
        configureTextView()
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val backgroundResource = attributes.getResourceId(0, 0)
        // The TypedArray has to be recycled once its single resource id has been read.
        attributes.recycle()
        foreground = ContextCompat.getDrawable(context, backgroundResource)
        isClickable = true
        isFocusable = true
    }

    private fun configureRootLayout() {
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        // There is no bottom margin, so stacked cards are spaced only by each card's 16dp top
        // margin.
        lp.setMargins(deviceMetrics.dpToPx(24), deviceMetrics.dpToPx(16), deviceMetrics.dpToPx(24), 0)
        layoutParams = lp

        radius = deviceMetrics.dpToPx(12).toFloat()
        elevation = 0F
    }

    private fun configureTextView() {
        val lp: ViewGroup.MarginLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The text's padding inside the card is given as margins on the TextView: 24dp at the
        // sides and 16dp above and below.
        lp.setMargins(
            deviceMetrics.dpToPx(24),
            deviceMetrics.dpToPx(16),
            deviceMetrics.dpToPx(24),
            deviceMetrics.dpToPx(16)
        )
        textView.layoutParams = lp

        textView.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        // A plain float size passed here is taken in sp.
        textView.textSize = 16F
        textView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.custom_title_color))
        addView(textView)
    }

    fun text(text: String) {
        textView.text = text
    }

    fun selected(isSelected: Boolean) {
        selected = isSelected
        // Passing false restores a white card and the same title colour the text got in
        // configureTextView.
        if (selected == true) {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.button_color))
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            textView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.custom_title_color))
        }
    }

    fun setAlignmentCenter() {
        textView.textAlignment = TEXT_ALIGNMENT_CENTER
    }
}
