package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps the JSON key "notification_icons_url_host" to newsIconsUrlHost, and payloads may be absent.
 */
data class NotificationsMetaModel(
    @JsonKey("notification_icons_url_host")
    var newsIconsUrlHost: String,
    @JsonKey("payloads")
    var payloads: NotificationsPayload? = null
) {
    data class NotificationsPayload(
        @JsonKey("identification_order_id")
        var identificationOrderId: String? = null
    )
}
