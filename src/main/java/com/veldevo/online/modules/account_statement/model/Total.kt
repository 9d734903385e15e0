/*
 * Holds one optional key and value pair, read from JSON by Gson.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
)
