/*
 * Describes one period of financial analysis as nested Gson-mapped, Serializable types. A period
 * holds expense and income Analytics, and each Analytics holds categories that can nest
 * subcategories.
 */
package com.veldevo.online.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FinancialAnalysisModel(
    @SerializedName("date_id") val dateId: String?,
    @SerializedName("expenses") val expenses: Analytics?,
    @SerializedName("incomes") val incomes: Analytics?,
    @SerializedName("month_name") val monthName: String?
) : Serializable {

    /**
     * bodyModel has no SerializedName, so Gson reads it under its own field name; it is var, so it
     * can be set after parsing.
     */
    data class Analytics(
        @SerializedName("categories") val categories: List<Category>?,
        @SerializedName("sum") val sum: Double?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("type") val type: String?,
        var bodyModel: FinancialAnalysisBodyModel
    ) : Serializable {

        /**
         * Subcategories reuse this type, so the tree can nest to any depth; icon and iconsUrl are
         * var, so they can be filled in after parsing.
         */
        data class Category(
            @SerializedName("id") val id: String?,
            @SerializedName("category_type") val categoryType: String?,
            @SerializedName("color") val color: String?,
            @SerializedName("icon") var icon: String?,
            @SerializedName("subcategories") val subcategories: List<Category>?,
            @SerializedName("sum") val sum: Double?,
            @SerializedName("title") val title: String?,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("currency") val currency: String?,
            var iconsUrl: String = "",
        ) : Serializable
    }
}
