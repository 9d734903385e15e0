/*
 * Gson-mapped metadata carrying the add buttons read from the "add_button" JSON key.
 */
package com.veldevo.online.modules.card_and_account.model

import com.veldevo.online.core.serviceRepository.model.FloatActionButton

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("add_button")
    val addButton: ArrayList<FloatActionButton> = arrayListOf()
)
