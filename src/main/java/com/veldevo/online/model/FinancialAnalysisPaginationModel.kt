/*
 * Gson-mapped paging counts for financial analysis results. Without arguments, currentPage
 * defaults to 1 and each other count defaults to 0.
 */
package com.veldevo.online.model

import com.google.gson.annotations.SerializedName

data class FinancialAnalysisPaginationModel(
    @SerializedName("current_page") val currentPage: Int = 1,
    @SerializedName("last_page") val lastPage: Int = 0,
    @SerializedName("per_page") val perPage: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("first_item") val firstItem: Int = 0,
    @SerializedName("last_item") val lastItem: Int = 0
)
