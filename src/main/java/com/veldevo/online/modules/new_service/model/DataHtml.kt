package com.veldevo.online.modules.new_service.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps a single non-null string read from the "html" key.
 */
data class DataHtml(
    @JsonKey("html") val html: String
)
