/*
 * Gson maps JSON keys onto the fields of one news list entry, reading "Id" into id and
 * "short_description" into body; image may be null.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class NewsDataModel(
    @SerializedName("Id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("short_description")
    val body: String,
    @SerializedName("image")
    var image: String?,
    @SerializedName("date")
    val date: String
)
