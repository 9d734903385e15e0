/*
 * Gson-mapped meta block that carries only the icons_url string.
 */
package com.veldevo.online.modules.referral.model

import com.google.gson.annotations.SerializedName

data class ReferralMeta(
    @SerializedName("icons_url")
    var icons_url: String
)
