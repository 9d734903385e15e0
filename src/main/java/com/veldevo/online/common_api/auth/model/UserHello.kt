package com.veldevo.online.common_api.auth.model

/**
 * Has no SerializedName annotations, unlike the other models here, so its names are not tied to JSON
 * keys.
 */
data class UserHello(
    val name: String,
    val photoUrl: String,
)
