/*
 * Draws a row of PIN dots as ImageViews and relays keypad keys to an OnPinIndicatorListener.
 * Construction reads the PinIndicatorDots attributes (drawables, pinLength defaulting to 4, dot
 * diameter converted through DeviceMetrics) and forces a horizontal left-to-right row. No dots
 * exist until initView or cleanDots adds them. statusDots turns keys from NumberKeyBoardView into
 * listener calls, while filling or emptying a given dot is left to callers of fillDot and
 * emptyDot. Shake and zoom animations are handed to AnimationPinIndicatorViewImpl.
 */
package com.veldevo.online.ui_component.auth.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.ui_component.R
import com.veldevo.online.ui_component.auth.callback.OnAnimationPinIndicatorView
import com.veldevo.online.ui_component.auth.utils.AnimationPinIndicatorViewImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("CustomViewStyleable")
class PinIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PinIndicatorView(context, attrs, defStyleAttr), OnAnimationPinIndicatorView {

    @Inject
    lateinit var deviceMetrics: DeviceMetrics

    private val animationPinIndicatorViewImpl = AnimationPinIndicatorViewImpl()
    /**
     * cleanDots resets this to empty.
     */
    private var pin = ""

    /**
     * This is the number of dots initEmptyDots draws when no count is provided. It is public, so
     * callers can change it before initView or cleanDots.
     */
    var pinLength = 0
    /**
     * This holds the most recently created dot. Both initEmptyDots and getDotView overwrite it on
     * each dot they build.
     */
    private var dotView: View? = null
    private var dotSpacing: Int = 0
    private var dotDiameter: Int = 0
    private var dotEmptyBackground: Int = 0
    private var dotFilledBackground: Int = 0
    private var onPinIndicatorListener: OnPinIndicatorListener? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.PinIndicatorDots).apply {
            try {
                initUIComponents(this)
            } finally {
                recycle()
            }
        }
        orientation = HORIZONTAL
        // Forcing LTR keeps the first dot on the left even in right-to-left locales.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
    }

    /**
     * Both callers replace these WRAP_CONTENT params with square params sized by dotDiameter.
     */
    private fun getDot(filled: Boolean): View {
        return ImageView(context).also {
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            if (filled)
                it.setImageResource(dotFilledBackground)
            else
                it.setBackgroundResource(R.drawable.ic_empty_dot_pin)
        }
    }

    /**
     * With providedCount true, count dots are added, so initView(6, true) adds six. Otherwise
     * count is ignored and pinLength dots are added. Dots are appended after any existing
     * children.
     */
    private fun initEmptyDots(count: Int = 0, providedCount: Boolean = false) {
        if (providedCount) {
            for (i in 1..count) {
                dotView = getDot(false)
                val params = LinearLayout.LayoutParams(dotDiameter, dotDiameter)
                // MARGIN_LAYOUT is in raw pixels, so the 12 px gap around each dot is not scaled
                // through DeviceMetrics.
                params.setMargins(MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT)
                dotView?.layoutParams = params
                addView(dotView)
            }
        } else {
            for (i in 1..pinLength) {
                dotView = getDot(false)
                val params = LinearLayout.LayoutParams(dotDiameter, dotDiameter)
                params.setMargins(MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT)
                dotView?.layoutParams = params
                addView(dotView)
            }
        }
    }

    private fun initUIComponents(array: TypedArray) {

        dotEmptyBackground = array.getResourceId(
            R.styleable.PinIndicatorDots_dotEmptyBackground,
            R.drawable.ic_empty_dot_pin
        )
        dotFilledBackground = array.getResourceId(
            R.styleable.PinIndicatorDots_dotFilledBackground,
            R.drawable.ic_fill_dot_pin
        )
        // Without attributes this gives 4 dots with a diameter of 12 dp converted to pixels.
        pinLength = array.getInt(R.styleable.PinIndicatorDots_pinLength, 4)
        dotSpacing = array.getDimensionPixelSize(
            R.styleable.PinIndicatorDots_dotSpacing,
            deviceMetrics.dpToPx(12)
        )
        dotDiameter = array.getDimensionPixelSize(
            R.styleable.PinIndicatorDots_dotDiameter,
            deviceMetrics.dpToPx(12)
        )
    }

    fun setOnPinIndicatorViewClickListener(onPinIndicatorListener: OnPinIndicatorListener) {
        this.onPinIndicatorListener = onPinIndicatorListener
    }

    override fun shakingAnimation(view: View, context: Context) {
        animationPinIndicatorViewImpl.shakingAnimation(view, context)
    }

    override fun zoomAnimation(view: View, index: Int) {
        animationPinIndicatorViewImpl.zoomAnimation(view, index)
    }


    /**
     * This builds a detached dot with the same size and margins as initEmptyDots, for callers that
     * add dots themselves. The new dot also becomes dotView.
     */
    fun getDotView(): View? {
        dotView = getDot(false)
        val params = LayoutParams(dotDiameter, dotDiameter)
        params.setMargins(MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT, MARGIN_LAYOUT)
        dotView?.layoutParams = params
        return dotView
    }

    fun initView(count: Int = 0, providedCount: Boolean = false) = initEmptyDots(count, providedCount)


    /**
     * This clears the stored pin and every child. Unless skip is true, it draws pinLength empty
     * dots, so a count given earlier to initView is not reused.
     */
    fun cleanDots(skip: Boolean=false) {
        pin=""
        removeAllViews()
        if(!skip) initEmptyDots()
    }


    /**
     * CLEAN also reports the indicator as empty. Every other key, including BACK, TOUCH and
     * RESET_PIN_CODE, reaches onAddDots unchanged, for example "7" or "TOUCH".
     */
    fun statusDots(key: String) {
        when (key) {
            NumberKeyBoardView.DROP -> {
                onPinIndicatorListener?.onDropDots()
            }
            NumberKeyBoardView.CLEAN -> {
                onPinIndicatorListener?.onCleanDots()
                onPinIndicatorListener?.onIndicatorEmpty()
            }
            else -> {
                onPinIndicatorListener?.onAddDots(key)
            }
        }
    }

    fun emptyDot(dot: View) {
        dot.setBackgroundResource(dotEmptyBackground)
    }

    @SuppressLint("ResourceAsColor")
    fun fillDot(dot: View) {
        zoomAnimation(dot)
        dot.setBackgroundResource(dotFilledBackground)
    }

    interface OnPinIndicatorListener {
        fun onIndicatorEmpty()
        fun onCleanDots()
        fun onDropDots()
        fun onAddDots(text: String?)
        fun onIndicatorFilled(pin: String)
    }
    companion object {
        private const val MARGIN_LAYOUT = 12
    }
}
