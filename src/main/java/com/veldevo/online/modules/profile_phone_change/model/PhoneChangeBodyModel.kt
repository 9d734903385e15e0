/*
 * Gson data class holding an optional hash code and phone number, serialized under the snake_case
 * keys given.
 */
package com.veldevo.online.modules.profile_phone_change.model

import com.google.gson.annotations.SerializedName

data class PhoneChangeBodyModel(
    @SerializedName("hash_code")
    val hashCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
