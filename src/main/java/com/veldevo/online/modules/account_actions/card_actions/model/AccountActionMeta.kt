package com.veldevo.online.modules.account_actions.card_actions.model

import q5.b_2

/**
 * Field names given in b_2 are the wire keys, so renaming a Kotlin property is safe.
 */
data class AccountActionMeta(
    @field:b_2("payloads")
    val payloads: PayloadsActions
) {
    data class PayloadsActions(
        @field:b_2("account_images_url")
        val accountImagesUrl: String
    )
}
