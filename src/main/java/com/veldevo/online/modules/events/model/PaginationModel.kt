package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only currentPage and perPage are required, and an absent lastPage, total, firstItem or lastItem
 * reads as zero.
 */
data class PaginationModel(
    @JsonKey("current_page")
    val currentPage: Int,
    @JsonKey("last_page")
    val lastPage: Int = 0,
    @JsonKey("per_page")
    val perPage: Int,
    @JsonKey("total")
    val total: Int = 0,
    @JsonKey("first_item")
    val firstItem: Int = 0,
    @JsonKey("last_item")
    val lastItem: Int = 0
)
