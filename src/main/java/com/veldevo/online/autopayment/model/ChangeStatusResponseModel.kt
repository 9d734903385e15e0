/*
 * Gson model whose single "subtitle" field is read from the response's "subtitle" key.
 */
package com.veldevo.online.autopayment.model

import com.google.gson.annotations.SerializedName

data class ChangeStatusResponseModel(
    @SerializedName("subtitle") val subtitle: String
)
