package com.veldevo.online.modules.more_coupons.model

import java.util.ArrayList
import q5.b_2

/**
 * Both fields default to null, so a response missing either key still builds.
 */
data class DataResponseModel(
        @b_2("coupons") val coupons: ArrayList<DataCoupons>? = null,
        @b_2("info") val info: InfoModel? = null
        )
