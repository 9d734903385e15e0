/*
 * Empties the existing dot at each index emitted on pinDrop and leaves that child in the layout.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun observePinDrop(
    pinIndicatorImpl: PinIndicatorImpl,
    pinIndicatorView: PinIndicatorView
) {
    // Runs until the flow completes or the caller's coroutine is cancelled.
    pinIndicatorImpl.pinDrop.collect { index ->
        val innerView = (pinIndicatorView.getChildAt(index))
        pinIndicatorView.emptyDot(innerView)
    }
}
