/*
 * Exposes coupons as a flow of paged data. Each call builds a Pager whose page size comes from the
 * caller's perPage. Its factory creates a CouponsPagingSource over the same service and the same
 * pagination model.
 */
package com.veldevo.online.data.coupon_repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.data.coupon_repository.datasource.CouponsPagingSource
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel
import com.veldevo.online.modules.more_coupons.model.DataCoupons
import kotlinx.coroutines.flow.Flow

class CouponsRepositoryImpl(
    private val eWalletService: EWalletService
) : CouponsRepository {
    override fun getCoupons(pagination: CouponsPaginationModel): Flow<PagingData<DataCoupons>> {
        // The factory lambda runs for each new paging generation, such as after invalidation, so
        // every refresh gets a fresh source seeded with the pagination model passed here.
        return Pager(
            config = PagingConfig(pageSize = pagination.perPage),
            pagingSourceFactory = { CouponsPagingSource(eWalletService, pagination) }
        ).flow
    }

}
