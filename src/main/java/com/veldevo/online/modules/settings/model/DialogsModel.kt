package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The "items" array is bound to comment, not items; keep the JSON key when renaming.
 */
data class DialogsModel(
    @JsonKey("code")
    var code: String,
    @JsonKey("title")
    var title: String,
    @JsonKey("items")
    var comment: List<DialogsBottomItem>
) : MultiType
