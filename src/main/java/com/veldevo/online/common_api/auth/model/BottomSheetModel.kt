package com.veldevo.online.common_api.auth.model

/**
 * Plain UI row with no SerializedName annotations; isRedItem is mutable and defaults to false.
 */
data class BottomSheetModel(
    val title: String,
    val icon: Int,
    var isRedItem: Boolean = false
)
