/*
 * Holds a user's birth date and first name from JSON; both may be null.
 */
package com.veldevo.online.core.userRepository.model

import com.google.gson.annotations.SerializedName

data class UserDataFromHello(
    @field:SerializedName("date_birth")
    val dateBirth: String?,
    @field:SerializedName("first_name")
    val firstName: String?
)
