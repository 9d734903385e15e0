package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only code is required; isActive is var so it can change after parsing.
 */
data class SecurityItemModel(
    @JsonKey(value = "name")
    val name: String?,
    @JsonKey(value = "code")
    val code: String,
    @JsonKey(value = "comment")
    val comment: String?,
    @JsonKey(value = "is_active")
    var isActive: Boolean?
)
