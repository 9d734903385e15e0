package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

suspend fun observeSinglePinAdd(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    // Each event appends one new dot as the last child, so the dot count grows by one per
    // emission.
    singlePinViewImpl.pinAdd.collect {
        val dotView = pinIndicatorView.getDotView()
        dotView?.let { pinIndicatorView.addView(it) }
        // getDotView may return null; only a non-null dot is added and filled.
        dotView?.let { pinIndicatorView.fillDot(it) }
    }
}
