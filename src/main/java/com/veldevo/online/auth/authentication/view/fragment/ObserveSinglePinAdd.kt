package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

suspend fun observeSinglePinAdd(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    // Each event appends one new dot as the last child, so the dot count grows by one per
    // emission.
    singlePinViewImpl.pinAdd.collect {
        val dotView = pinIndicatorView.getDotView()
        pinIndicatorView.addView(dotView)
        // getDotView may return null; the addView call above still receives it, and only a
        // non-null dot is filled.
        dotView?.let { pinIndicatorView.fillDot(it) }
    }
}
