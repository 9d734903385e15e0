/*
 * Serializable Gson model that holds the JSON meta object of a phone confirmation reply in its
 * data field.
 */
package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthPhoneModel(
    @SerializedName("meta") var data: ConfirmPhoneData
) : Serializable {

    /**
     * Every field has a default: an empty token and 60 for each timing.
     */
    data class ConfirmPhoneData(
        @SerializedName("temporary_token") val temporary_token: String = "",
        @SerializedName("wait_settings") var wait_settings: Int = 60,
        @SerializedName("timeout_confirm_code") var timeout_confirm_code: Int = 60
    ) : Serializable

}
