/*
 * Describes one shake dialog option, parsed by Gson, with its name, code, action, optional id and
 * selected state.
 */
package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName

data class ShakeDialogsItem(
    @SerializedName("name") var name: String,
    @SerializedName("code") var code: String,
    @SerializedName("action") var action: String,
    @SerializedName("id") val serviceId: String?,
    @SerializedName("is_selected") var isSelected: Boolean
)
