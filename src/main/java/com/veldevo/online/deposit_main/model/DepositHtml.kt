/*
 * Carries a single HTML string read from the JSON key html.
 */
package com.veldevo.online.deposit_main.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DepositHtml(
  @SerializedName("html") val html: String
) : Serializable
