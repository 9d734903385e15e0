/*
 * Gson maps one news detail response, reading "description" into body; image may be null.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class NewsDetailModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val body: String,
    @SerializedName("image")
    var image: String?
)
