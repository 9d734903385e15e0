/*
 * Rebuilds the indicator from scratch whenever pinPlaceHolder emits a new size.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun observePinPlaceHolder(pinIndicatorImpl: PinIndicatorImpl, pinIndicatorView: PinIndicatorView) {
    pinIndicatorImpl.pinPlaceHolder.collect { size ->
        pinIndicatorView.removeAllViews()
        pinIndicatorView.initView(size, true)
    }
}
