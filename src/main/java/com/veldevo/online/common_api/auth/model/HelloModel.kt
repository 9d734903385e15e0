/*
 * Gson maps an envelope: an integer code, and a nested object read from the "meta" key into data,
 * carrying a token and a country list.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class HelloModel(
    @SerializedName("code")
    var code: Int,

    @SerializedName("meta")
    var data: PhoneData
) {
    data class PhoneData(
        @SerializedName("temporary_token")
        val temporaryToken: String,

        @SerializedName("international_phone_codes")
        var countryCode: List<CountryModel> = ArrayList()
    )
}
