package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

/**
 * Field names given in SerializedName are the wire keys, so renaming a Kotlin property is safe.
 */
data class AccountActionMeta(
    @field:SerializedName("payloads")
    val payloads: PayloadsActions
) {
    data class PayloadsActions(
        @field:SerializedName("account_images_url")
        val accountImagesUrl: String
    )
}
