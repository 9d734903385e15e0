/*
 * Gson-mapped page metadata from a paged response; only current_page is required, last_item
 * defaults to zero and the other counts may be null.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class PaginationModel(
    @SerializedName("current_page") val current_page: Int,
    @SerializedName("last_page") val last_page: Int? = null,
    @SerializedName("per_page") val per_page: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("first_item") val first_item: Int? = null,
    @SerializedName("last_item") val last_item: Int = 0
)
