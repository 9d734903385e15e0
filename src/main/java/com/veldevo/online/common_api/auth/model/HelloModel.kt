package com.veldevo.online.common_api.auth.model

import q5.b_2

/**
 * Response wrapper whose meta block carries token and country codes.
 */
data class HelloModel(
    @b_2("code")
    var code: Int,

    @b_2("meta")
    var data: PhoneData
) {
    data class PhoneData(
        @b_2("temporary_token")
        val temporaryToken: String,

        @b_2("international_phone_codes")
        var countryCode: List<CountryModel> = ArrayList()
    )
}
