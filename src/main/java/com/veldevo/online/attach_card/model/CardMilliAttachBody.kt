/*
 * These are the same keys as CardAttachBody, plus card_holder_name and cvv, both nullable so a
 * caller can leave them out.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class CardMilliAttachBody(
    @SerializedName("account_type_id")
    val accountTypeId: String,
    @SerializedName("pan")
    val pan: String,
    @SerializedName("date_exp")
    val dateExp: String,
    @SerializedName("card_holder_name")
    val cardHolderName: String?,
    @SerializedName("cvv")
    val cvv: String?
)
