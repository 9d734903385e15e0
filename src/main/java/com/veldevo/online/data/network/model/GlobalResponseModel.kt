package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Common response envelope; data, meta and pagination are typed per endpoint and any may be
 * absent.
 */
data class GlobalResponseModel<D, M, P>(
    @field:JsonKey("code")
    val code: Int,
    @field:JsonKey("data")
    val data: D?,
    @field:JsonKey("pagination")
    val pagination: P?,
    @field:JsonKey("meta")
    val meta: M?,
    @field:JsonKey("message")
    val message: String?,
)
