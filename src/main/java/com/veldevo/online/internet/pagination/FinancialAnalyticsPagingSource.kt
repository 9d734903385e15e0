/*
 * Loads pages of analytics categories by writing the page number into the request body, calling
 * fetchAnalyticsDetail and deriving previous and next keys from the server's pagination block. The
 * callback is told when loading starts and stops, and about any failure.
 */
package com.veldevo.online.internet.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veldevo.online.callbacks.PagingSourceCallback
import com.veldevo.online.internet.Service
import com.veldevo.online.model.FinancialAnalysisBodyModel
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.model.FinancialAnalysisPaginationModel

class FinancialAnalyticsPagingSource(
    private val financialAnalysisService: Service,
    private val financialAnalyticsBodyModel: FinancialAnalysisBodyModel,
    private val callback: PagingSourceCallback
) : PagingSource<Int, FinancialAnalysisModel.Analytics.Category>() {
    /**
     * Holds the pagination last returned by the server; a load with no key, such as the first one,
     * starts from its currentPage.
     */
    private var paginationConfig = FinancialAnalysisPaginationModel()

    override fun getRefreshKey(state: PagingState<Int, FinancialAnalysisModel.Analytics.Category>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FinancialAnalysisModel.Analytics.Category> {
        return try {
            var currentPageNumber: Int = params.key ?: paginationConfig.currentPage
            financialAnalyticsBodyModel.page = currentPageNumber
            callback.loadingState(true)
            financialAnalysisService.fetchAnalyticsDetail(financialAnalyticsBodyModel).run {
                val responseBody = body()
                // A missing body, data or pagination makes checkNotNull throw, and the catch below
                // turns that into an error result.
                val items: List<FinancialAnalysisModel.Analytics.Category> = checkNotNull(responseBody?.data)
                paginationConfig = checkNotNull(responseBody?.pagination)
                // Keys are derived from the page the server reports back
                currentPageNumber = paginationConfig.currentPage
                // An empty page ends forward loading; server page 3 yields keys 2 and 4, while
                // page 1 yields no previous key.
                val nextKey: Int? = if (items.isEmpty()) null else currentPageNumber + 1
                val previousKey: Int? = if (currentPageNumber > 1) currentPageNumber - 1 else null
                LoadResult.Page(items, previousKey, nextKey)
            }
        } catch (exception: Throwable) {
            callback.onErrorResponse(exception)
            LoadResult.Error(exception)
        } finally {
            callback.loadingState(false)
        }
    }
}
