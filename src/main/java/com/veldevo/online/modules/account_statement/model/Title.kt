/*
 * Gson model for a key and value string pair, both nullable and null by default.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null
)
