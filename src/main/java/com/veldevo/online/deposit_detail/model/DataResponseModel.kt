/*
 * Response envelope that Gson parses: status and message text, plus the statement entries listed
 * under the data key.
 */
package com.veldevo.online.deposit_detail.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class DataResponseModel(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val list: ArrayList<CreditStatement>
)
