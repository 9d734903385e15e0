package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only background_color, title and navigation are non-null without defaults; the colors, subtitle
 * and status may be absent and default to null.
 */
data class ReminderDataModel(
    @field:JsonKey("background_color") val backgroundColor: String,
    @field:JsonKey("title") val title: String,
    @field:JsonKey("title_color") val titleColor: String? = null,
    @field:JsonKey("sub_title") val subTitle: String? = null,
    @field:JsonKey("sub_title_color") val subTitleColor: String? = null,
    @field:JsonKey("status") val status: String? = null,
    @field:JsonKey("navigation") val navigation: NavigationData
) {
    /**
     * Action is required; id and params default to null when the payload omits them.
     */
    data class NavigationData(
        @field:JsonKey("action") val action: String,
        @field:JsonKey("id") val id: String? = null,
        @field:JsonKey("params") val params: List<ParamsModel>? = null
    ) {
        /**
         * Key and value are both nullable, so each pair must be checked before use.
         */
        data class ParamsModel(
            @field:JsonKey("key") val key: String? = null,
            @field:JsonKey("value") val value: String? = null
        )
    }
}
