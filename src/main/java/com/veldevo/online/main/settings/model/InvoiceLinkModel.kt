package com.veldevo.online.main.settings.model

import json.JsonKey

/**
 * Wraps the single link string read from the "link" JSON key.
 */
data class InvoiceLinkModel(
    @JsonKey("link")
    val link: String
)
