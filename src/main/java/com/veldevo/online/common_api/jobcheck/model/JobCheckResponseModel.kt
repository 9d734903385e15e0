package com.veldevo.online.common_api.jobcheck.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * "message" may be null while "data" is typed by T, so each caller picks the payload shape.
 */
data class JobCheckResponseModel<T>(
    @JsonKey("id")
    val id: String,
    @JsonKey("status")
    val status: Int,
    @JsonKey("message")
    val message: String?,
    @JsonKey("data")
    val data: T
)
