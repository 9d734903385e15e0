/*
 * Serializable wrapper whose only field is the object under the JSON key payloads.
 */
package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class MetaDeposit(
    @SerializedName("payloads") val payloads: Payloads
) : Serializable
