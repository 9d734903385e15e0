/*
 * Holds a name and key read from JSON, both empty strings by default.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("key")
    var key: String = ""
)
