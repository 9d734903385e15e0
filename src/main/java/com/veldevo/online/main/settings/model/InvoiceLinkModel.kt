/*
 * Wraps one link string, read from the JSON key link.
 */
package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName

data class InvoiceLinkModel(
    @SerializedName("link")
    val link: String
)
