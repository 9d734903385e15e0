package com.veldevo.online.autopayment.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds only the "subtitle" string read from the response.
 */
data class ChangeStatusResponseModel(
    @JsonKey("subtitle") val subtitle: String
)
