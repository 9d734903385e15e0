/*
 * Holds one string that Gson reads from the JSON "html" key.
 */
package com.veldevo.online.modules.new_service.model

import com.google.gson.annotations.SerializedName

data class DataHtml(
    @SerializedName("html") val html: String
)
