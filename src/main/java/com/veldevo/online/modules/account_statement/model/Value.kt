package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Name/key pair parsed from JSON; absent fields default to empty strings.
 */
data class Value(
    @JsonKey("name")
    var name: String = "",
    @JsonKey("key")
    var key: String = ""
)
