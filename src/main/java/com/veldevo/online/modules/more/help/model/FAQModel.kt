/*
 * One FAQ group; Gson fills childs from the JSON key child, and it defaults to an empty list.
 */
package com.veldevo.online.modules.more.help.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("child")
    val childs: List<ChildFAQModel> = emptyList()
) : Serializable
