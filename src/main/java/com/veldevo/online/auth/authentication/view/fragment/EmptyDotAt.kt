/*
 * Clears the indicator dot at one child position and skips any position that holds no child.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView

internal fun emptyDotAt(pinIndicatorView: PinIndicatorView, index: Int) {
    pinIndicatorView.getChildAt(index)?.also { innerView ->
        pinIndicatorView.emptyDot(innerView)
    }
}
