/*
 * Describes one notification that Gson maps from JSON; the JSON key description fills body, and
 * icon and action are nullable.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class NotificationsDataModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var body: String,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("time")
    var time: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("action")
    var action: Action?
) : BaseItemViewType {
    /**
     * Nested action on a notification, with name and title plus an optional type and id.
     */
    data class Action(
        @SerializedName("name")
        var name: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("type")
        var type: String?,
        @SerializedName("id")
        var id: String? = null
    )
}
