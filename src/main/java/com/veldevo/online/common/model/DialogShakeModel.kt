/*
 * Gson-mapped, Serializable payload with a required code, an optional action and an optional
 * service id read from JSON "id".
 */
package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DialogShakeModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("id")
    val serviceId: String?
) : Serializable
