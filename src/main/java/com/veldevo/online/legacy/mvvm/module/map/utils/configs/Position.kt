/*
 * Passed with the exact count to MainBottomSheatCallback.changePeekHeight.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.configs

/** How many points the list sheet holds: none, one or more. */
enum class Position {
    NO_ITEMS,
    ONE_ITEM,
    MORE_ITEMS
}
