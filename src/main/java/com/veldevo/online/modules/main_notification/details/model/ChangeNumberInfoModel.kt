/*
 * Holds an order_id with title and subtitle text, parsed by Gson; each JSON key fills the property
 * of the same name.
 */
package com.veldevo.online.modules.main_notification.details.model

import com.google.gson.annotations.SerializedName

data class ChangeNumberInfoModel (
    @SerializedName("order_id")val order_id: String,
    @SerializedName("title")val title:String,
    @SerializedName("subtitle")val subtitle: String
)
