/*
 * Holds a parsed response with a coupon list and an info block, either of which may be null.
 */
package com.veldevo.online.modules.more_coupons.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class DataResponseModel(
        @SerializedName("coupons") val coupons: ArrayList<DataCoupons>? = null,
        @SerializedName("info") val info: InfoModel? = null
        )
