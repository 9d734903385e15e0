/*
 * A key and value pair read by Gson; either may be null.
 */
package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeyValue(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
) : Serializable
