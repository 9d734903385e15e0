/*
 * Removes the child view at each index the removeVieFromViewGroup flow emits, until that flow
 * ends.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.collect

suspend fun observeSingleRemoveView(singlePinViewImpl: SinglePinViewImpl, pinIndicatorView: PinIndicatorView) {
    singlePinViewImpl.removeVieFromViewGroup.collect {
        val dotView = pinIndicatorView.getChildAt(it)
        // An index with no child is ignored.
        dotView?.let { pinIndicatorView.removeView(it) }
    }
}
