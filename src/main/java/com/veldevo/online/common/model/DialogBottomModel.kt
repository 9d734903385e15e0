/*
 * Gson-mapped item with a required code, an optional action and value, and the JSON key id stored
 * as serviceId; it implements java.io.Serializable.
 */
package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DialogBottomModel(
    @SerializedName("code")
    val code : String,
    @SerializedName("action")
    val action : String?,
    @SerializedName("value")
    val value : String?,
    @SerializedName("id")
    val serviceId: String?
) : Serializable
