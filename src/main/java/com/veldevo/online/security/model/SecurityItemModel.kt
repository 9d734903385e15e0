/*
 * Describes one security entry: a name, a required code, a comment and an active flag kept as var
 * so it can change.
 */
package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName

data class SecurityItemModel(
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "code")
    val code: String,
    @SerializedName(value = "comment")
    val comment: String?,
    @SerializedName(value = "is_active")
    var isActive: Boolean?
)
