package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Serialized under the key "msisdn"; the property name matches that key, so renaming it leaves the
 * JSON unchanged.
 */
data class PhoneModel(
    @JsonKey("msisdn")
    val msisdn: String
)
