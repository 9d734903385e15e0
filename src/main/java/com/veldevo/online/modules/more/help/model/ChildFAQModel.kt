/*
 * One answer row of an FAQ group, mapped from JSON by Gson; the adapter reads only title.
 */
package com.veldevo.online.modules.more.help.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChildFAQModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("parent_id")
    val parent_id: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Serializable
