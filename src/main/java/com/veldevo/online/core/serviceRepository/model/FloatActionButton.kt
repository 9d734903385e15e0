package com.veldevo.online.core.serviceRepository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One add action of the home cards screen; the server decides whether it is enabled and what
 * message it shows.
 */
data class FloatActionButton(
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("url") val url: String? = null,
    @SerializedName("is_enabled") val is_enabled: Boolean = false,
    @SerializedName("message") val message: String? = null,
) : Serializable
