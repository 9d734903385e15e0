/*
 * Adds a new dot view to the PIN indicator and fills it when one was created.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView

internal fun PinIndicatorView.addFilledDot(pinCursor: Int) {
    val dot = getDotView()
    this.addView(dot)
    dot?.let {
        this.fillDot(it)
    }
}
