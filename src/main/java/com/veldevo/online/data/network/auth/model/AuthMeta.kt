/*
 * Gson model for authentication tokens: access, refresh and push tokens are declared non-null,
 * while icon host and splash screen may be null.
 */
package com.veldevo.online.data.network.auth.model

import com.google.gson.annotations.SerializedName

data class AuthMeta(
    @field:SerializedName("access_token")
    val access_token: String,
    @field:SerializedName("refresh_token")
    val refresh_token: String,
    @field:SerializedName("push_token")
    val push_token: String,
    @field:SerializedName("icons_url_host")
    val icons_url_host: String?,
    @field:SerializedName("splash_screen")
    val splash_screen: String?,
)
