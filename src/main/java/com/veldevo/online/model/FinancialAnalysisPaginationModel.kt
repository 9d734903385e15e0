package com.veldevo.online.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults describe the first page with nothing loaded yet: currentPage is 1 while lastPage, total
 * and the item bounds are 0.
 */
data class FinancialAnalysisPaginationModel(
    @JsonKey("current_page") val currentPage: Int = 1,
    @JsonKey("last_page") val lastPage: Int = 0,
    @JsonKey("per_page") val perPage: Int = 0,
    @JsonKey("total") val total: Int = 0,
    @JsonKey("first_item") val firstItem: Int = 0,
    @JsonKey("last_item") val lastItem: Int = 0
)
