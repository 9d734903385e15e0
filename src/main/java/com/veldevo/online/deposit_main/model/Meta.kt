/*
 * Holds the JSON icons_url value as accountIconsUrlHost, which defaults to null.
 */
package com.veldevo.online.deposit_main.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Meta(
  @SerializedName("icons_url") val accountIconsUrlHost: String? = null
) : Serializable
