/*
 * Tints masked input fields and material buttons with the module's colour resources to mark
 * filled, empty, enabled or disabled states.
 */
package com.veldevo.online.core_ui.extention

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.santalu.widget.MaskEditText
import com.veldevo.online.core_ui.R

/**
 * An empty or null raw text gets the subtext tint; any entered character gets the filled tint.
 */
fun MaskEditText.setFieldActive() {
    // Example: with nothing entered, rawText is null or empty and the field gets
    // visa_3ds_subtext_color; after one entered character it gets colorFilled.
    val rawText: CharSequence? = rawText
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            if (rawText.isNullOrEmpty()) R.color.visa_3ds_subtext_color else R.color.colorFilled
        )
    )
}

/**
 * Same tinting as setFieldActive.
 */
fun MaskEditText.fieldActive() {
    // Kept identical to setFieldActive, so a change to one tint rule must be made in both.
    val rawText: CharSequence? = rawText
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            if (rawText.isNullOrEmpty()) R.color.visa_3ds_subtext_color else R.color.colorFilled
        )
    )
}

/**
 * Sets both background tint and text color, so an enabled and a disabled look are never mixed.
 */
fun MaterialButton.active(enable: Boolean) {
    // Only colours change here; isEnabled is left as it is.
    if (enable) {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorFilled))
        setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        return
    }
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_disabled_button))
    setTextColor(ContextCompat.getColor(context, R.color.color_disabled_button_text))
}
