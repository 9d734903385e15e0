package com.veldevo.online.legacy.mvvm.module.payment.widget.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the notification widget of a payment form, e.g. the limits left on the chosen
 * account (services/{id}/limit/{account_id}).
 */
data class NotificationModel(
    @SerializedName("value")
    val value: String = "",
)
