package com.veldevo.online.autopayment.model

import q5.JsonKey

/**
 * Request body whose "id" and "status" keys come from the JsonKey annotations.
 */
data class ChangeStatusBodyModel(
    @JsonKey("id") val id: String,
    @JsonKey("status") val status: Boolean
)
