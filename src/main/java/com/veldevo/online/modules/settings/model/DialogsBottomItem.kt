/*
 * One Gson-mapped, Serializable option shown in a settings dialog.
 */
package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * serviceId, read from the JSON key "id", may be null and is the only val field.
 */
data class DialogsBottomItem(
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("id")
    val serviceId : String?,
    @SerializedName("is_selected")
    var isSelected: Boolean
) : Serializable
