package com.veldevo.online.core.network.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Tokens and hosts from the auth and refresh answers; the hosts and splash screen may be absent.
 */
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
    @field:SerializedName("rsa_public_key_base64")
    val rsa_public_key_base64: String?,
    @field:SerializedName("access_token_timout_in_second")
    val access_token_timout_in_second: Long,
)
