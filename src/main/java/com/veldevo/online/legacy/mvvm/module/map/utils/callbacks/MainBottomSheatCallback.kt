/*
 * position sorts the count into none, one or more, and count gives the exact number.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.callbacks

import com.veldevo.online.legacy.mvvm.module.map.utils.configs.Position

/** The screen that holds the points list sets the list sheet's peek height for its item count. */
interface MainBottomSheatCallback {
    fun changePeekHeight(position: Position, count: Int)
}
