/*
 * Gson-mapped reminder payload: title and subtitle text with their color strings, a background
 * color and status, plus a required navigation block naming an action, an optional id and
 * key/value params.
 */
package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName

data class ReminderDataModel(
    @field:SerializedName("background_color") val backgroundColor: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("title_color") val titleColor: String? = null,
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("sub_title_color") val subTitleColor: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("navigation") val navigation: NavigationData
) {
    /**
     * Only action is required here; id and params default to null when built in Kotlin.
     */
    data class NavigationData(
        @field:SerializedName("action") val action: String,
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("params") val params: List<ParamsModel>? = null
    ) {
        /**
         * Each param is one key/value string pair, and either side may be null.
         */
        data class ParamsModel(
            @field:SerializedName("key") val key: String? = null,
            @field:SerializedName("value") val value: String? = null
        )
    }
}
