/*
 * Describes one deposit product read from JSON, with SerializedName mapping keys such as
 * service_id and is_withdrawable onto Kotlin names.
 */
package com.veldevo.online.deposit_main.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The five trailing properties have defaults, so the constructor can be called with only id,
 * serviceID, icon and name.
 */
data class DepositDataModel(
    @SerializedName("id") val id: String,
    @SerializedName("service_id") val serviceID: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("name") val name: String,
    @SerializedName("percentage") var percentage: String? = null,
    @SerializedName("is_fillable") var isFillable: Boolean = false,
    @SerializedName("fill_text") var fillText: String? = null,
    @SerializedName("is_withdrawable") var isWithDrawable: Boolean = false,
    @SerializedName("withdraw_text") var withdrawText: String? = null
) : Serializable
