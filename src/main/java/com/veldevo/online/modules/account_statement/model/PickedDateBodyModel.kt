/*
 * Gson-mapped request body carrying an account id plus start and end dates, all as strings.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class PickedDateBodyModel(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("date_start") val dateStart: String,
    @SerializedName("date_end") val dateEnd: String
)
