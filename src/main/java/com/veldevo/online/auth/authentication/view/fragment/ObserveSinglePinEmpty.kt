package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

/**
 * Suspends for as long as the flow runs, so launch it in its own coroutine; each emitted index is
 * passed to emptyDotAt in arrival order.
 */
suspend fun observeSinglePinEmpty(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    singlePinViewImpl.pinEmpty.collect { it:Int ->
        emptyDotAt(pinIndicatorView, it)
    }
}
