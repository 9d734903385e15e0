/*
 * Gson reads the icons_url JSON key into a mutable iconsUrl string.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class CardFormMeta(
    @SerializedName("icons_url")
    var iconsUrl: String
)
