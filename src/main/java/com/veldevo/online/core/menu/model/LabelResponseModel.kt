package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A value sent to a dependent field: its key, the text and, for dictionaries, the items.
 */
data class LabelResponseModel(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("items") val items: ArrayList<LabelItems>? = null,
) : Serializable
