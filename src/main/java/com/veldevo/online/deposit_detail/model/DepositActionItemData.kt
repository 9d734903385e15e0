/*
 * One deposit action read by Gson, with its name, key, description and action_url. Only icon can
 * be reassigned after parsing.
 */
package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DepositActionItemData(
    @SerializedName("name") val name: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("key") val key: String,
    @SerializedName("description") val description: String,
    @SerializedName("action_url") val actionUrl: String
): Serializable
