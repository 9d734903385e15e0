package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The Kotlin property body is read from the JSON key "description", and title, body, time and date
 * have no defaults, so a payload missing any of them gives no model.
 */
data class NotificationsDataModel(
    @JsonKey("title")
    var title: String,
    @JsonKey("description")
    var body: String,
    @JsonKey("icon")
    var icon: String?,
    @JsonKey("time")
    var time: String,
    @JsonKey("date")
    var date: String,
    @JsonKey("action")
    var action: Action?
) : BaseItemViewType {
    /**
     * Only name and title are required, and an absent id leaves null.
     */
    data class Action(
        @JsonKey("name")
        var name: String,
        @JsonKey("title")
        var title: String,
        @JsonKey("type")
        var type: String?,
        @JsonKey("id")
        var id: String? = null
    )
}
