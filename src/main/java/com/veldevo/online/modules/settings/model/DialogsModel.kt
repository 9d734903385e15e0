/*
 * Gson model of a coded, titled dialog that holds DialogsBottomItem options.
 */
package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "items" fills the field named comment.
 */
data class DialogsModel(
    @SerializedName("code")
    var code: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("items")
    var comment: List<DialogsBottomItem>
) : MultiType
