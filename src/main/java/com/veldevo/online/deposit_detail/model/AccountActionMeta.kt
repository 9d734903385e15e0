/*
 * Gson model for response metadata: a payloads object holding one string read from
 * account_images_url.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class AccountActionMeta(
    @SerializedName("payloads")
    val payloads: PayloadsActions
) {
    data class PayloadsActions(
        @SerializedName("account_images_url")
        val accountImagesUrl: String
    )
}
