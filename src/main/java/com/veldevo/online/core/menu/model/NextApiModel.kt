package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The endpoints a service names for the next steps of its payment: create, send the SMS code,
 * resend it and confirm.
 */
data class NextApiModel(
    @SerializedName("create") val create: String? = null,
    @SerializedName("send_sms") val sendSms: String? = null,
    @SerializedName("sms_retry") val smsRetry: String? = null,
    @SerializedName("confirm") val confirm: String? = null,
) : Serializable
