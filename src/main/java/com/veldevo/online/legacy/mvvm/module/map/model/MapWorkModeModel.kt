/*
 * Pairs a numeric work mode code with its display name.
 */
package com.veldevo.online.legacy.mvvm.module.map.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * code is an Int here; both default to null.
 */
data class MapWorkModeModel(
    @SerializedName("code") val code: Int? =null,
    @SerializedName("name") val name: String? =null
) : Serializable
