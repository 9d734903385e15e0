/*
 * Round image button that starts active and switches its background drawable together with its
 * click and enabled state.
 */
package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.veldevo.online.ui_component.R

/**
 * The attribute set is non-null, so the view must be built with an AttributeSet, as happens during
 * XML inflation.
 */
class ButtonNextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    init {
        initUIComponents()
    }

    private fun initUIComponents() {
        background = ContextCompat.getDrawable(context, R.drawable.ic_button_round_active)
        isClickable = true
        isEnabled = true
    }

    /**
     * Установить состояние
     * @param isActive Если true - состояние активно, иначе не активно
     * */
    fun setActiveStatus(isActive: Boolean) {
        background = ContextCompat.getDrawable(
            context,
            if (isActive) R.drawable.ic_button_round_active else R.drawable.ic_button_round_disabled
        )
        // Both flags follow isActive, so an inactive button ignores taps as well as looking
        // disabled.
        isClickable = isActive
        isEnabled = isActive
    }
}
