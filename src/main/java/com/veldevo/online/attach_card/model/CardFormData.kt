/*
 * Gson fills list from the card_types JSON array of form items.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class CardFormData(
    @SerializedName("card_types")
    val list: ArrayList<CardFormItem>
)
