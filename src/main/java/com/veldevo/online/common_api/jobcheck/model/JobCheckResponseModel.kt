/*
 * Generic reply envelope with an id, an integer status, an optional message and a payload typed T.
 */
package com.veldevo.online.common_api.jobcheck.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills data as T only when given the full generic type, such as through a TypeToken.
 */
data class JobCheckResponseModel<T>(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: T
)
