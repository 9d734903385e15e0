package com.veldevo.online.modules.more_coupons.model

import com.google.gson.annotations.SerializedName

/**
 * Field names are bound by the SerializedName annotations, so renaming a property keeps the JSON keys.
 */
data class DataCoupons(
        @SerializedName("listId") val listId: Long,
        @SerializedName("name") val name: String,
        @SerializedName("createdAt") val createdAt: String,
)
