/*
 * Generic Gson envelope: code and message come with optional data, meta and pagination, typed by
 * D, M and P.
 */
package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName

data class GlobalResponseModel<D, M, P>(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("data")
    val data: D?,
    @field:SerializedName("pagination")
    val pagination: P?,
    @field:SerializedName("meta")
    val meta: M?,
    @field:SerializedName("message")
    val message: String?,
)
