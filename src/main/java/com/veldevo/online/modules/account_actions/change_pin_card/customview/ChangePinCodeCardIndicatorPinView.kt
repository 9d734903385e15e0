/*
 * Shows a horizontal row of PIN cells, one inflated item layout per digit position, where each
 * cell can show an empty background or a filled text view. The zoom animation is handed to an
 * AnimationPinIndicatorViewImpl. Style attributes are read once at construction. The row is built
 * by initView and rebuilt by cleanDots, so setPinCodeLength must run before either of these to
 * change the cell count. statusDots turns a status string into calls on the registered listener.
 * emptyDot and fillDot first point two shared fields at the children of the cell passed in, then
 * toggle them.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.veldevo.online.R
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.modules.account_actions.callback.CustomPinView
import com.veldevo.online.modules.account_actions.callback.OnAnimationPinIndicatorView
import com.veldevo.online.modules.account_actions.change_pin_card.utils.AnimationPinIndicatorViewImpl

@SuppressLint("CustomViewStyleable")
class ChangePinCodeCardIndicatorPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnAnimationPinIndicatorView, CustomPinView {

    /**
     * Receives the events sent by statusDots; onDropDots is handed this view as the container that
     * holds the cells.
     */
    interface OnPinIndicatorListener {
        fun onAddDots(dots: String?)
        fun onCleanDots()
        fun onDropDots(dotsContainer: ViewGroup)
        fun onIndicatorEmpty()
    }

    private var dotDiameter: Int = 0
    private var dotSpacing: Int = 0
    private var pinLength: Int = 0
    private var onPinIndicatorListener: OnPinIndicatorListener? = null
    /**
     * These two fields point at the children of the last cell given to emptyDot or fillDot and are
     * overwritten on every call, so they are never tied to a fixed position.
     */
    private var dotFilledTextView: TextView? = null
    private var dotEmptyBackgroundImageView: ImageView? = null
    private val animationDelegate = AnimationPinIndicatorViewImpl()

    /**
     * The try/finally recycles the TypedArray even if reading an attribute throws. The layout
     * direction is forced to left-to-right so the first cell stays leftmost in right-to-left
     * locales.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PinIndicatorDots)
        try {
            initUIComponents(ta)
        } finally {
            ta.recycle()
        }
        orientation = HORIZONTAL
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
    }

    /**
     * The unchecked cast needs dotView to be a FrameLayout, or it throws ClassCastException. If
     * either id is missing, the field becomes null and the !! in the callers throws.
     */
    private fun initChildViewByIndex(view: View) {
        val frameLayout = (view as FrameLayout)
        dotFilledTextView = frameLayout.findViewById(R.id.textViewText)
        dotEmptyBackgroundImageView = frameLayout.findViewById(R.id.imageViewEmptyDos)
    }

    /**
     * Each item is inflated with attachToRoot false and then added, so it takes layout params from
     * this parent; a pinLength of 0 adds no cells.
     */
    private fun initEmptyDots() {
        repeat(pinLength) {
            addView(LayoutInflater.from(context).inflate(R.layout.item_change_pin_code_card, this, false))
        }
    }

    private fun initUIComponents(ta: TypedArray) {
        // Without attributes, the row has 4 cells, and spacing and diameter default to 12dp
        // converted to pixels.
        pinLength = ta.getInt(R.styleable.PinIndicatorDots_pinLength, 4)
        dotSpacing = ta.getDimensionPixelSize(R.styleable.PinIndicatorDots_dotSpacing, BaseFunctions.dpToPx(12))
        dotDiameter = ta.getDimensionPixelSize(R.styleable.PinIndicatorDots_dotDiameter, BaseFunctions.dpToPx(12))
    }

    private fun showOrHide(
        shown: View,
        hidden: View
    ) {
        shown.visibility = VISIBLE
        // INVISIBLE, unlike GONE, keeps the hidden view's space, so the cell does not resize when
        // it toggles.
        hidden.visibility = INVISIBLE
    }

    /**
     * Old cells are removed first; otherwise new ones would be appended, so 4 existing plus 4 new
     * would give 8 cells.
     */
    override fun cleanDots() {
        this.removeAllViews()
        initEmptyDots()
    }

    override fun emptyDot(dotView: View) {
        initChildViewByIndex(dotView)
        showOrHide(dotEmptyBackgroundImageView!!, dotFilledTextView!!)
        zoomAnimation(dotFilledTextView!!, 1)
    }

    override fun fillDot(dotView: View, pinCode: String) {
        initChildViewByIndex(dotView)
        showOrHide(dotFilledTextView!!, dotEmptyBackgroundImageView!!)
        zoomAnimation(dotFilledTextView!!, 1)
        dotFilledTextView?.text = pinCode
    }

    override fun initView() {
        initEmptyDots()
    }

    override fun setOnPinIndicatorViewClickListener(onPinIndicatorListener: OnPinIndicatorListener) {
        this.onPinIndicatorListener = onPinIndicatorListener
    }

    /**
     * Only stores the value; the row changes on the next initView or cleanDots.
     */
    override fun setPinCodeLength(pinLength: Int) {
        this.pinLength = pinLength
    }

    companion object {
        const val DROP = "DROP"
        const val CLEAN = "CLEAN"
    }

    /**
     * Any status other than DROP or CLEAN, null included, is passed to onAddDots. CLEAN fires
     * onCleanDots and then onIndicatorEmpty, in that order.
     */
    override fun statusDots(status: String?) {
        when (status) {
            DROP -> {
                onPinIndicatorListener?.onDropDots(this)
            }
            CLEAN -> {
                onPinIndicatorListener?.onCleanDots()
                onPinIndicatorListener?.onIndicatorEmpty()
            }
            else -> {
                onPinIndicatorListener?.onAddDots(status)
            }
        }
    }

    override fun zoomAnimation(view: View, mode: Int) {
        animationDelegate.zoomAnimation(view, mode)
    }

}
