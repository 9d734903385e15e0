/*
 * Gson-mapped, Serializable record of one QR icon: its name plus colored and uncolored icon
 * strings.
 */
package com.veldevo.online.core.qrRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class QrIconModel(
    @SerializedName("icon_colored") var icon_colored: String,
    @SerializedName("icon_uncolored") var icon_uncolored: String,
    @SerializedName("name") val name: String
) : Serializable
