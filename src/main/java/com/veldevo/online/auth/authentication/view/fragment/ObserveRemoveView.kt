/*
 * Detaches the child at each index emitted on removeVieFromViewGroup, so each emission shrinks the
 * indicator by one child.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun observeRemoveView(
    pinIndicatorImpl: PinIndicatorImpl,
    pinIndicatorView: PinIndicatorView
) {
    pinIndicatorImpl.removeVieFromViewGroup.collect { index ->
        (pinIndicatorView.getChildAt(index))?.let { view ->
            pinIndicatorView.removeView(view)
        }
    }
}
