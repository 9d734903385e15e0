/*
 * Pairs a map type code with its display name, read from JSON.
 */
package com.veldevo.online.legacy.mvvm.module.map.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when absent or omitted.
 */
data class MapTypeModel(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
