/*
 * Serializable Gson model holding one string read from the account_images_url key.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payloads(
    @SerializedName("account_images_url") val account_images_url: String
): Serializable
