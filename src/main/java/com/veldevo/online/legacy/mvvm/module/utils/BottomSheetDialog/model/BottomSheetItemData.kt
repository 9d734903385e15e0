/*
 * Plain holder for one bottom sheet row: an icon of any type, a title, and optional labels.
 */
package com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model

data class BottomSheetItemData(
    var icon: Any?,
    var title: String,
    var subTitle: String? = null,
    var code: String? = null,
    var tag: String? = null,
    var id: String? = null,
)
