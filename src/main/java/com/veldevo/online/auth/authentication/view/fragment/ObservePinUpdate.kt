/*
 * Fills the dot at each index emitted on pinUpdate by changing an existing child instead of adding
 * one.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun observePinUpdate(
    pinIndicatorImpl: PinIndicatorImpl, pinIndicatorView: PinIndicatorView
) {
    pinIndicatorImpl.pinUpdate.collect { index ->
        (pinIndicatorView.getChildAt(index))?.let { innerView ->
            pinIndicatorView.fillDot(innerView)
        }
    }
}
