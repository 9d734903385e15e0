/*
 * Fills the existing dot at each index pinUpdate emits, collecting until the flow ends.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

suspend fun observeSinglePinUpdate(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    singlePinViewImpl.pinUpdate.collect { it:Int ->
        val dotView = pinIndicatorView.getChildAt(it)
        // An index without a child is silently skipped.
        dotView?.let { pinIndicatorView.fillDot(it) }
    }
}
