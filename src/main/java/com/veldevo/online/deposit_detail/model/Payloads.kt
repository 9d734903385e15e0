package com.veldevo.online.deposit_detail.model

import q5.b_2
import java.io.Serializable

/**
 * Serializable so it can travel in an Android Bundle or Intent.
 */
data class Payloads(
    @b_2("account_images_url") val account_images_url: String
): Serializable
