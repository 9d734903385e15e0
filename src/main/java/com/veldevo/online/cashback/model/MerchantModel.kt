/*
 * Gson-mapped response pairing a data payload with meta that holds the cashback icon host; the
 * nested DataModel is a merchant entry whose tags and attributes default to empty lists.
 */
package com.veldevo.online.cashback.model

import com.google.gson.annotations.SerializedName

data class MerchantModel(
  @SerializedName("data") val data: CashbackModel.DataModel,
  @SerializedName("meta") val meta: MetaModel
) {

  data class MetaModel(
    @SerializedName("cashback_icons_url_host") val cashbackIconUrlHost: String,
  )

  data class DataModel(
    @SerializedName("title") val title: String,
    @SerializedName("percentage") val percentage: String,
    @SerializedName("img") var img: String,
    @SerializedName("tags") val tags: List<String>? = emptyList(),
    @SerializedName("attributes") val attributes: List<CashbackDetailItem> = emptyList(),
  )

}
