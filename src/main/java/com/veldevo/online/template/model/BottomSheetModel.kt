/*
 * One bottom-sheet menu entry: a title, an icon resource and an optional red highlight.
 */
package com.veldevo.online.template.model

data class BottomSheetModel(
    val title: String,
    val icon: Int,
    var isRedItem: Boolean = false
)
