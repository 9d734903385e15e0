package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Row of the news list; id drives list diffing, the other fields are shown as is.
 */
data class NewsDataModel(
    @JsonKey("Id")
    val id: String,
    @JsonKey("title")
    val title: String,
    @JsonKey("short_description")
    val body: String,
    @JsonKey("image")
    var image: String?,
    @JsonKey("date")
    val date: String
)
