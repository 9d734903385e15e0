package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The response body nests these fields under the "meta" key, so the Kotlin name data differs from
 * the JSON key.
 */
data class AuthPhoneModel(
    @JsonKey("meta") var data: ConfirmPhoneData
) : Serializable {

    data class ConfirmPhoneData(
        @JsonKey("temporary_token") val temporary_token: String = "",
        @JsonKey("wait_settings") var wait_settings: Int = 60,
        @JsonKey("timeout_confirm_code") var timeout_confirm_code: Int = 60
    ) : Serializable

}
