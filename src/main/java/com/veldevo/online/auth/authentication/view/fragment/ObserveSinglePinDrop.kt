/*
 * Empties the dot at each index pinDrop emits, for as long as the flow runs.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

suspend fun observeSinglePinDrop(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    // Indexes must name existing children, or the assertion throws.
    singlePinViewImpl.pinDrop.collect { it:Int ->
        pinIndicatorView.emptyDot(pinIndicatorView.getChildAt(it)!!)
    }
}
