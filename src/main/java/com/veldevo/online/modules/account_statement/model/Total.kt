package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Key/value pair parsed from JSON; both fields may be null when absent.
 */
data class Total(
    @JsonKey("key")
    var key: String? = null,
    @JsonKey("value")
    var value: String? = null
)
