package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the single link string read from the "link" JSON key.
 */
data class InvoiceLinkModel(
    @JsonKey("link")
    val link: String
)
