/*
 * Mirrors each index emitted on pinAdd into the indicator by adding a filled dot for that index.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun observePinAdd(
    pinIndicatorImpl: PinIndicatorImpl,
    pinIndicatorView: PinIndicatorView
) {
    // Suspends until the flow completes or the collecting coroutine is cancelled.
    pinIndicatorImpl.pinAdd.collect { index ->
        pinIndicatorView.addFilledDot(index)
    }
}
