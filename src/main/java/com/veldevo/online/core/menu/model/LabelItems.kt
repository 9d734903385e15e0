/*
 * One item of a dictionary answer; id and name have no default and stay null when the JSON omits
 * them.
 */
package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabelItems(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("external_data") val externalData: ArrayList<ExternalData>? = null,
) : Serializable
