package com.veldevo.online.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request parameters for the analysis call; page starts at 1 and every other field is left out as
 * null until set.
 */
data class FinancialAnalysisBodyModel(
    @JsonKey("category_id") var categoryId: String? = null,
    @JsonKey("category_type") var categoryType: String? = null,
    @JsonKey("date_id") var dateId: String? = null,
    @JsonKey("page") var page: Int = 1,
    @JsonKey("type") var type: String? = null
) : Serializable
