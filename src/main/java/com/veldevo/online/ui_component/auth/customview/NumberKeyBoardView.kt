/*
 * Renders an inflated PIN keypad and turns each tap into a string key for a single
 * OnKeyBoardClickListener. The delete, back, resend and biometric views map to the companion
 * constants DROP, BACK, RESET_PIN_CODE and TOUCH, any other Button sends its own label, and a long
 * press on delete sends CLEAN. The constructor inflates the layout, looks up the special views,
 * then walks the whole view tree once to register this view as click handler, so no key needs its
 * own wiring. Every tap or long press plays a vibration tick through VibrateTickImpl before the
 * listener, if one is set, is told.
 */
package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevo.online.ui_component.R
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.ui_component.auth.utils.VibrateTickImpl
import com.google.android.material.button.MaterialButton

class NumberKeyBoardView : LinearLayout, View.OnClickListener, View.OnLongClickListener, VibrateTick {
    private var onKeyBoardClickListener: OnKeyBoardClickListener? = null

    private val buttonBiometric: ImageButton
    private val buttonDelete: ImageButton

    private val resentPinButton: TextView
    private val onBackButton: MaterialButton
    private val vibrateTickImpl: VibrateTickImpl
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        vibrateTickImpl = VibrateTickImpl(context)
        val builder: LayoutInflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout and returns this view, so the lookups below search those inflated children.
        val v = builder.inflate(R.layout.new_widget_number_keyboard, this, true)
        resentPinButton = v.findViewById(R.id.resent_pin_button)
        onBackButton=v.findViewById(R.id.on_back_button)
        buttonDelete = v.findViewById(R.id.imageButton_delete)
        buttonBiometric = v.findViewById(R.id.imageButton_biometric)
        // Only delete gets a long-click listener, which is why onLongClick sends CLEAN without
        // checking which view was pressed.
        buttonDelete.setOnLongClickListener(this)
        // This must run after the inflate so the recursive walk finds the keys.
        initUIComponents(v)
    }

    override fun onClick(v: View?) {
        if (null != v) {
            val key = when (v.id) {
                R.id.imageButton_delete -> DROP
                R.id.on_back_button -> BACK
                R.id.resent_pin_button -> RESET_PIN_CODE
                R.id.imageButton_biometric -> TOUCH
                else -> if (v is Button) {
                    v.text.toString()
                } else null
            }
            vibrateEffectTick()
            key?.let {
                onKeyBoardClickListener?.onKeyBoardClick(it)
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        vibrateEffectTick()
        onKeyBoardClickListener?.onKeyBoardClick(CLEAN)
        return true
    }

    private fun initUIComponents(view: View) {
        // Button is a TextView subclass, so this check also catches every other TextView in the
        // layout. Such a view reaches the null branch of onClick.
        if (view is Button || view is TextView || view is ImageButton) view.setOnClickListener(
            this
        )
        if (view is ViewGroup) {
            val viewGroup = view
            val count = viewGroup.childCount

            for (i in 0 until count) {
                val child = viewGroup.getChildAt(i)
                initUIComponents(child)
            }
        }
    }

    /**
     * Biometric and delete share one slot. The hidden one is INVISIBLE rather than GONE, so it
     * keeps its space and the row does not shift.
     */
    fun showBiometricAction() {
        buttonDelete.visibility = INVISIBLE
        buttonBiometric.visibility = VISIBLE
    }

    fun hideBiometricAction() {
        buttonBiometric.visibility = INVISIBLE
        buttonDelete.visibility = VISIBLE
    }

    fun setOnKeyBoardClickListener(onKeyBoardClickListener: OnKeyBoardClickListener?) {
        this.onKeyBoardClickListener = onKeyBoardClickListener
    }

    override fun vibrateEffectTick() {
        vibrateTickImpl.vibrateEffectTick()
    }

    override fun errorVibrate() {
        vibrateTickImpl.errorVibrate()
    }

    fun setVisibleResetPinCode(visibleResetPinCode: Boolean){
        resentPinButton.visibility = if (visibleResetPinCode) View.GONE else View.VISIBLE
        onBackButton.visibility = if (visibleResetPinCode) View.GONE else View.VISIBLE
    }

    interface OnKeyBoardClickListener {
        fun onKeyBoardClick(key: String)
    }

    companion object {
        const val DROP = "DROP"
        const val CLEAN = "CLEAN"
        const val TOUCH = "TOUCH"
        const val BACK = "back"
        const val RESET_PIN_CODE="RESET_PIN_CODE"
    }
}
