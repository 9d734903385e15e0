/*
 * Wraps the deposit accounts listed under the JSON data key.
 */
package com.veldevo.online.deposit_main.model

import com.google.gson.annotations.SerializedName

data class DepositData(
    @SerializedName("data") val deposits: ArrayList<DepositAccountData> = arrayListOf()
)
