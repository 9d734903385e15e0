package com.veldevo.online.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class FinancialAnalysisModel(
    @JsonKey("date_id") val dateId: String?,
    @JsonKey("expenses") val expenses: Analytics?,
    @JsonKey("incomes") val incomes: Analytics?,
    @JsonKey("month_name") val monthName: String?
) : Serializable {

    /**
     * bodyModel has no JSON key and no default, so it must be supplied when an instance is built,
     * and it stays mutable.
     */
    data class Analytics(
        @JsonKey("categories") val categories: List<Category>?,
        @JsonKey("sum") val sum: Double?,
        @JsonKey("currency") val currency: String?,
        @JsonKey("type") val type: String?,
        var bodyModel: FinancialAnalysisBodyModel
    ) : Serializable {

        /**
         * A category nests further categories through subcategories; iconsUrl and icon are mutable
         * and iconsUrl defaults to an empty string.
         */
        data class Category(
            @JsonKey("id") val id: String?,
            @JsonKey("category_type") val categoryType: String?,
            @JsonKey("color") val color: String?,
            @JsonKey("icon") var icon: String?,
            @JsonKey("subcategories") val subcategories: List<Category>?,
            @JsonKey("sum") val sum: Double?,
            @JsonKey("title") val title: String?,
            @JsonKey("subtitle") val subtitle: String?,
            @JsonKey("currency") val currency: String?,
            var iconsUrl: String = "",
        ) : Serializable
    }
}
