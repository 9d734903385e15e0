/*
 * Gson request body holding a single flag sent under is_email.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class BodyResetPinCode(
    @SerializedName("is_email") val isEmail: Boolean
)
