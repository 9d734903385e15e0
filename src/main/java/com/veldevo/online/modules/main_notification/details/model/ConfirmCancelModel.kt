/*
 * Holds title and subtitle text parsed by Gson; the JSON key subtitle fills the property subTitle.
 */
package com.veldevo.online.modules.main_notification.details.model

import com.google.gson.annotations.SerializedName

data class ConfirmCancelModel(
    @SerializedName("title")
    val title:String,
    @SerializedName("subtitle")
    val subTitle:String
)
