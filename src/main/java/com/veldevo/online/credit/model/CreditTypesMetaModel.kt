/*
 * Holds a single icons_url string read with Gson.
 */
package com.veldevo.online.credit.model

import com.google.gson.annotations.SerializedName

data class CreditTypesMetaModel(
    @SerializedName("icons_url") val iconsUrl: String
)
