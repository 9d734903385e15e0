package com.veldevo.online.autopayment.model

import com.google.gson.annotations.SerializedName

/**
 * Request body whose "id" and "status" keys come from the SerializedName annotations.
 */
data class ChangeStatusBodyModel(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: Boolean
)
