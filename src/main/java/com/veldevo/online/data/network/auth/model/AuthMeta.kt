package com.veldevo.online.data.network.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Tokens and hosts from the auth response; only the icon host and splash screen may be absent.
 */
data class AuthMeta(
    @field:JsonKey("access_token")
    val access_token: String,
    @field:JsonKey("refresh_token")
    val refresh_token: String,
    @field:JsonKey("push_token")
    val push_token: String,
    @field:JsonKey("icons_url_host")
    val icons_url_host: String?,
    @field:JsonKey("splash_screen")
    val splash_screen: String?,
)
