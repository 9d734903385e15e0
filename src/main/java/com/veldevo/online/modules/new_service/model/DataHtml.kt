package com.veldevo.online.modules.new_service.model

import q5.JsonKey

/**
 * Wraps a single non-null string read from the "html" key.
 */
data class DataHtml(
    @JsonKey("html") val html: String
)
