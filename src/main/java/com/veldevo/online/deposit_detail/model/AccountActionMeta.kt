package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * The payloads field is required and carries a single base URL for account images.
 */
data class AccountActionMeta(
    @b_2("payloads")
    val payloads: PayloadsActions
) {
    data class PayloadsActions(
        @b_2("account_images_url")
        val accountImagesUrl: String
    )
}
