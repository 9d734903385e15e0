/*
 * Wraps one string that Gson reads or writes under the "msisdn" JSON key.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class PhoneModel(
    @SerializedName("msisdn")
    val msisdn: String
)
