package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Detail of one news item; body comes from the full description key.
 */
data class NewsDetailModel(
    @JsonKey("title")
    val title: String,
    @JsonKey("description")
    val body: String,
    @JsonKey("image")
    var image: String?
)
