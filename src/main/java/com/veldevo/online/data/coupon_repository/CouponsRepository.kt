/*
 * Exposes coupons as a Flow of paging data, driven by the given pagination model.
 */
package com.veldevo.online.data.coupon_repository

import androidx.paging.PagingData
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel
import com.veldevo.online.modules.more_coupons.model.DataCoupons
import kotlinx.coroutines.flow.Flow

/**
 * Pages of coupons, loaded page by page from the server.
 */
interface CouponsRepository {
    fun getCoupons(pagination: CouponsPaginationModel): Flow<PagingData<DataCoupons>>
}
