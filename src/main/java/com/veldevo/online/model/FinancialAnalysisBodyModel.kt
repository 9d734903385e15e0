/*
 * Holds the parameters of a financial analysis query. Gson maps each field to its snake_case key,
 * page defaults to 1, and the other fields default to null.
 */
package com.veldevo.online.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FinancialAnalysisBodyModel(
    @SerializedName("category_id") var categoryId: String? = null,
    @SerializedName("category_type") var categoryType: String? = null,
    @SerializedName("date_id") var dateId: String? = null,
    @SerializedName("page") var page: Int = 1,
    @SerializedName("type") var type: String? = null
) : Serializable
