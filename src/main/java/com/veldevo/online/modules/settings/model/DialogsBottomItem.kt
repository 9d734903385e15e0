package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps one option of a settings dialog; serviceId is the only nullable field and may be absent.
 */
data class DialogsBottomItem(
    @JsonKey("name")
    var name: String,
    @JsonKey("code")
    var code: String,
    @JsonKey("action")
    var action: String,
    @JsonKey("id")
    val serviceId : String?,
    @JsonKey("is_selected")
    var isSelected: Boolean
)
