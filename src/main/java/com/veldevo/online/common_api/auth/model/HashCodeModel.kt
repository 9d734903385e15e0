/*
 * Gson-mapped holder whose fields are all nullable with null defaults, so absent keys stay null.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class HashCodeModel(
    @SerializedName("hash_code")
    val hashCode: String? = null,

    @SerializedName("hash_inn")
    val hashInn: String? = null,

    @SerializedName("is_email")
    val isEmail: Boolean? = null
)
