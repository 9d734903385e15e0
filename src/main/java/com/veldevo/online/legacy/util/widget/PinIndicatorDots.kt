/*
 * Keeps the digits typed so far in pin and shows their count as a row of dot views, one child per
 * possible digit. init() or cleanDots() must run first to create the dots, because updateDot
 * reaches them by index. updateDot takes "drop", "clean" or a digit, recolours the matching dot,
 * and reports to callBack, which must be set, when the pin empties or reaches pinLength.
 */
package com.veldevo.online.legacy.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.veldevo.online.R
import com.veldevo.online.legacy.service.callback.OnPinIndicatorCallBack
import com.veldevo.online.legacy.util.helpers.BaseFunctions

/**
 * Row of dots showing how many PIN digits have been entered
 */
class PinIndicatorDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Overwritten in the init block by the pinLength attribute, which defaults to 4.
     */
    var pinLength: Int = 8
    var dotDiameter: Int = 0
    var dotSpacing: Int = 0
    var pin = ""
    var dotEmptyBackground: Int = 0
    var dotFilledBackground: Int = 0

    var callBack: OnPinIndicatorCallBack? = null

    fun updateDot(item: String) {
        when (item) {
            "drop" -> {
                if (pin.isNotEmpty()) {
                    // The last digit sits at child pin.length - 1, so with pin "12" child 1 is
                    // emptied and pin becomes "1".
                    val view = getChildAt(pin.length - 1)
                    emtyDot(view)
                    pin = pin.dropLast(1)
                }
                // Also reached when "drop" arrives with the pin already empty, so onIndicatorEmpty
                // fires again.
                if (pin.isEmpty()) {
                    callBack!!.onIndicatorEmpty()
                }
            }
            "clean" -> {
                cleanDots()
                callBack!!.onIndicatorEmpty()
            }
            else -> {
                // With pinLength 4 and pin "123", item "4" gives "1234", fills child 3 and reports
                // the full pin; a further digit leaves pin unchanged and reports "1234" again.
                if (pin.length < pinLength) {
                    pin += item
                    val view = getChildAt(pin.length - 1)
                    fillDot(view)
                    if (pin.length == pinLength) {
                        callBack!!.onIndicatorFilled(pin)
                    }
                } else {
                    callBack!!.onIndicatorFilled(pin)
                }
            }
        }
    }

    private fun emtyDot(view: View) {
        view.setBackgroundResource(dotEmptyBackground)
    }

    private fun fillDot(view: View) {
        view.setBackgroundResource(dotFilledBackground)
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PinIndicatorDots)
        try {
            dotEmptyBackground = attributes.getResourceId(
                R.styleable.PinIndicatorDots_dotEmptyBackground,
                R.drawable.ic_dot_emty_background
            )
            dotFilledBackground = attributes.getResourceId(
                R.styleable.PinIndicatorDots_dotFilledBackground,
                R.drawable.ic_dot_fill_background
            )
            pinLength = attributes.getInt(R.styleable.PinIndicatorDots_pinLength, 4)
            dotSpacing = attributes.getDimensionPixelSize(
                R.styleable.PinIndicatorDots_dotSpacing,
                BaseFunctions.dpToPx(8)
            )
            dotDiameter = attributes.getDimensionPixelSize(
                R.styleable.PinIndicatorDots_dotDiameter,
                BaseFunctions.dpToPx(16)
            )
        } finally {
            attributes.recycle()
        }

        orientation = HORIZONTAL
        // Forced left-to-right so child 0 stays leftmost and dots fill from the left in
        // right-to-left locales too.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
    }

    private fun getDot(fill: Boolean): View {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // New dots show the drawable as their image, while emtyDot and fillDot change the
            // background.
            setImageResource(if (fill) dotFilledBackground else dotEmptyBackground)
        }
    }

    private fun initEmtyDots() {
        for (i in 1..pinLength) {
            with(getDot(false)) {
                // Each dot is dotDiameter square with dotSpacing on both sides, so neighbouring
                // dots sit 2 × dotSpacing apart.
                layoutParams = LayoutParams(dotDiameter, dotDiameter).apply {
                    setMargins(dotSpacing, 0, dotSpacing, 0)
                }
                addView(this)
            }
        }
    }

    /**
     * Rebuilding resets every dot and the pin without calling callBack.
     */
    fun cleanDots() {
        pin = ""
        removeAllViews()
        initEmtyDots()
    }

    fun init() {
        initEmtyDots()
    }
}
