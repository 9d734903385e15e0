/*
 * Request body for a PIN change, sent with snake_case JSON keys, where every field defaults to
 * null.
 */
package com.veldevo.online.modules.settings_change_pin.model

import com.google.gson.annotations.SerializedName

data class ChangePinBodyModel(
    @SerializedName("old_hash_code") val oldHashCode: String? = null,
    @SerializedName("new_code") val newCode: String? = null,
    @SerializedName("hash_code") val hashCode: String? = null
)
