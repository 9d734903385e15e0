/*
 * Carries notification metadata: the icon URL host from the JSON key notification_icons_url_host,
 * and an optional payload that holds an identification order id.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class NotificationsMetaModel(
    @SerializedName("notification_icons_url_host")
    var newsIconsUrlHost: String,
    @SerializedName("payloads")
    var payloads: NotificationsPayload? = null
) {
    data class NotificationsPayload(
        @SerializedName("identification_order_id")
        var identificationOrderId: String? = null
    )
}
