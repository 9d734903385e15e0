package com.veldevo.online.core.userRepository.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike the sibling models, this is not Serializable. Both fields may be null.
 */
data class UserDataFromHello(
    @field:JsonKey("date_birth")
    val dateBirth: String?,
    @field:JsonKey("first_name")
    val firstName: String?
)
