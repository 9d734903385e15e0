/*
 * Generic Gson envelope for a server JSON reply, with a code, a nullable message, and
 * caller-chosen types for the data, meta and pagination fields.
 */
package com.veldevo.online.core.network.model

import com.google.gson.annotations.SerializedName

data class GlobalResponseModel<DATA, META, PAGING>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: DATA,
    @SerializedName("pagination")
    val pagination: PAGING,
    @SerializedName("meta")
    val meta: META,
    @SerializedName("message")
    val message: String?,
)
