/*
 * Gson-mapped transaction id and name; favoriteName is written under the JSON key name.
 */
package com.veldevo.online.modules.payment.model

import com.google.gson.annotations.SerializedName

data class TemplateAddBody(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("name")
    val favoriteName: String
)
