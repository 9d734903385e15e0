/*
 * Wraps a single order id, serialized by Gson as order_id.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class Visa3DSecureConfirmRequestBody(
        @SerializedName("order_id")
        val order_id: String)
