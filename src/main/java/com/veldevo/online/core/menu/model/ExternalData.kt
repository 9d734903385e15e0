/*
 * Gson model whose fields all default to null; a null fieldItems means no list is offered.
 */
package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A value another field gets when an item is chosen: either the value itself or a list to choose
 * from.
 */
data class ExternalData(
    @SerializedName("field_key") val fieldKey: String? = null,
    @SerializedName("field_value") val fieldValue: String? = null,
    @SerializedName("field_items") val fieldItems: ArrayList<FieldItem>? = null,
) : Serializable {

    /**
     * One item of that list: id, name and an optional image, each null when missing.
     */
    data class FieldItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
    ) : Serializable
}
