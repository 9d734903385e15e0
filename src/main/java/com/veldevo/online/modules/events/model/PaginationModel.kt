/*
 * Maps pagination fields from snake_case JSON keys to camelCase properties; currentPage and
 * perPage have no Kotlin default, while the other four default to zero.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class PaginationModel(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int = 0,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("first_item")
    val firstItem: Int = 0,
    @SerializedName("last_item")
    val lastItem: Int = 0
)
