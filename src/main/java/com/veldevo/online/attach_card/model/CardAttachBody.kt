/*
 * Gson maps these three fields to the account_type_id, pan and date_exp JSON keys.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class CardAttachBody(
    @SerializedName("account_type_id")
    val accountTypeId: String,
    @SerializedName("pan")
    val pan: String,
    @SerializedName("date_exp")
    val dateExp: String
)
