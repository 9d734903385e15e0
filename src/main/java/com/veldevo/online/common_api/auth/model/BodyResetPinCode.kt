package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body whose single flag is sent under the JSON key is_email.
 */
data class BodyResetPinCode(
    @JsonKey("is_email") val isEmail: Boolean
)
