/*
 * Exposes cashback merchants as a paged Flow. Base wraps a Paging 3 Pager whose page size is the
 * supplied pagination's per_page. Whenever Paging needs a fresh source, the factory builds a new
 * CashbackPagingSource over the same service, pagination, device metrics, callback and filters.
 */
package com.veldevo.online.cashback.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.model.CashbackRequestData
import com.veldevo.online.cashback.paging.calbacks.CashbackCallback
import com.veldevo.online.cashback.services.CashbackService
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import kotlinx.coroutines.flow.Flow

interface CashbackPagingRepository {

    fun getCashback(
        pagination: CashbackModel.PaginationModel,
        cashbackCallback: CashbackCallback,
        filterData: CashbackRequestData
    ): Flow<PagingData<CashbackModel.DataModel.MerchantModel>>

    class Base(
        private val service: CashbackService,
        private val deviceMetrics: DeviceMetrics
    ) : CashbackPagingRepository {

        override fun getCashback(
            pagination: CashbackModel.PaginationModel,
            cashbackCallback: CashbackCallback,
            filterData: CashbackRequestData
        ): Flow<PagingData<CashbackModel.DataModel.MerchantModel>> =
            Pager(
                PagingConfig(pagination.per_page),
                pagingSourceFactory = {
                    CashbackPagingSource(
                        service,
                        pagination,
                        deviceMetrics,
                        cashbackCallback,
                        filterData
                    )
                }
            ).flow

    }

}
