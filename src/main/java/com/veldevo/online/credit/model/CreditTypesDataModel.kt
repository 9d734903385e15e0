/*
 * Holds one credit type, read with Gson from the JSON keys named in the annotations. The icon may
 * be absent, and it is the only mutable field.
 */
package com.veldevo.online.credit.model

import com.google.gson.annotations.SerializedName

data class CreditTypesDataModel(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("service_code") val serviceCode: String,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("credit_amount_text") val creditAmountText: String,
    @SerializedName("fill_text") val fillText: String,
    @SerializedName("withdraw_text") val withdrawText: String
)
