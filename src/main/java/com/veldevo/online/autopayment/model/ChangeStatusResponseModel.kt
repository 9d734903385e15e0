package com.veldevo.online.autopayment.model

import q5.JsonKey

/**
 * Holds only the "subtitle" string read from the response.
 */
data class ChangeStatusResponseModel(
    @JsonKey("subtitle") val subtitle: String
)
