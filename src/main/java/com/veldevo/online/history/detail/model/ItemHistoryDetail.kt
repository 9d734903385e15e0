/*
 * Holds one history detail entry; every field has a default, so callers name only the fields they
 * use.
 */
package com.veldevo.online.history.detail.model

import android.graphics.drawable.Drawable
import com.veldevo.online.common.enums.DialogActions

data class ItemHistoryDetail(
    val iconUrl: String? = null,
    val icon: Drawable? = null,
    val bodyText: String? = null,
    val headText: String? = null,
    val clickAction: ItemAction? = null,
    var action: DialogActions? = null,
    var isHasLine : Boolean = true,
    val colorKey: String? = null,
    val colorValue: String? = null
)
