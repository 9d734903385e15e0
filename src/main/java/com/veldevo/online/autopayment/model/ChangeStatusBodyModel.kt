package com.veldevo.online.autopayment.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body whose "id" and "status" keys come from the JsonKey annotations.
 */
data class ChangeStatusBodyModel(
    @JsonKey("id") val id: String,
    @JsonKey("status") val status: Boolean
)
