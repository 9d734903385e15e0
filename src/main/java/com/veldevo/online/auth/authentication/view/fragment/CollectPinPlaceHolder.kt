/*
 * Suspends for as long as the placeholder flow is collected, passing each value to
 * observeSingleInitView with the indicator view.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl

import kotlinx.coroutines.flow.collectLatest

suspend fun collectPinPlaceHolder(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    // collectLatest cancels a still-running handler when a newer placeholder value arrives.
    singlePinViewImpl.pinPlaceHolder.collectLatest {
        observeSingleInitView(pinIndicatorView, it)
    }
}
