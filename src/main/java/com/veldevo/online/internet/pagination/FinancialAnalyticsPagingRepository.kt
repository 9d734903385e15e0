/*
 * Exposes category analytics as a Paging 3 stream. Base builds a Pager whose factory creates a
 * FinancialAnalyticsPagingSource over the injected service, so callers only collect the returned
 * Flow.
 */
package com.veldevo.online.internet.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.callbacks.PagingSourceCallback
import com.veldevo.online.internet.Service
import com.veldevo.online.model.FinancialAnalysisBodyModel
import com.veldevo.online.model.FinancialAnalysisModel
import kotlinx.coroutines.flow.Flow

interface FinancialAnalyticsPagingRepository {

    fun getSubcategories(
        bodyModel: FinancialAnalysisBodyModel,
        callback: PagingSourceCallback
    ): Flow<PagingData<FinancialAnalysisModel.Analytics.Category>>

    class Base(private val service: Service) : FinancialAnalyticsPagingRepository {

        override fun getSubcategories(
            bodyModel: FinancialAnalysisBodyModel,
            callback: PagingSourceCallback
        ): Flow<PagingData<FinancialAnalysisModel.Analytics.Category>> {
            return Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE
                ),
                pagingSourceFactory = {
                    FinancialAnalyticsPagingSource(
                        financialAnalysisService = service,
                        financialAnalyticsBodyModel = bodyModel,
                        callback = callback
                    )
                }
            ).flow
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
