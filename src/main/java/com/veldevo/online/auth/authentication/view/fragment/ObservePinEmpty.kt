/*
 * Suspends while collecting indices from pinEmpty and empties the indicator dot at each index, so
 * it returns only once that flow completes.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView
import kotlinx.coroutines.flow.collect

internal suspend fun BasePinIndicatorFragment.observePinEmpty(
    pinIndicatorImpl: PinIndicatorImpl,
    view: PinIndicatorView
) {
    pinIndicatorImpl.pinEmpty
        .collect {
            // getChildAt gives null for an index outside the current children, and the let then
            // skips that index.
            val dot = view.getChildAt(it)
            dot?.let { value -> view.emptyDot(value) }
        }
}
