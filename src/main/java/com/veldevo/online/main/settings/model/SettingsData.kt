/*
 * Gson maps each field to a JSON key, and the key show becomes showView; the three flags are
 * booleans, and only icon can be reassigned after creation.
 */
package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName

data class SettingsData(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("show")
    val showView: Boolean,
    @SerializedName("has_arrow")
    val has_arrow: Boolean,
    @SerializedName("has_indicator")
    val has_indicator: Boolean

)
