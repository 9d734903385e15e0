/*
 * Loads coupon pages for the Paging library, keyed by page number. load requests a page from the
 * service and reads the coupons and pagination from the body. It stores that pagination in
 * paginationConfig and derives the neighbouring keys from it. getRefreshKey picks a page near the
 * anchor when the list reloads.
 */
package com.veldevo.online.data.coupon_repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.history.main.pagination.HistoryPagingSource
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel
import com.veldevo.online.modules.more_coupons.model.DataCoupons
import retrofit2.HttpException

class CouponsPagingSource(
    private val eWalletService: EWalletService,
    private var paginationConfig: CouponsPaginationModel
) : PagingSource<Int, DataCoupons>() {
    override fun getRefreshKey(state: PagingState<Int, DataCoupons>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, an anchor page with prevKey 2 gives 3. On the first page prevKey is
            // null, so a nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataCoupons> {
        return try {
            // The first load has a null key, so it starts from the model's currentPage.
            val currentPage = params.key ?: paginationConfig.currentPage
            val result = eWalletService.couponsByPage(currentPage)
            if (result.isSuccessful) {
                val data = result.body()

                // A missing body, coupons list or pagination throws here and is returned as
                // LoadResult.Error by the catch below.
                val items = data?.data?.coupons
                    ?: throw IllegalStateException("Required value was null.")

                val pagination = data.pagination as CouponsPaginationModel?
                    ?: throw IllegalStateException("Required value was null.")

                paginationConfig = pagination

                // For example, currentPage 1 gives prevKey null, and currentPage 3 with items
                // gives keys 2 and 4. An empty coupon list sets nextKey to null, which ends
                // forward paging.
                LoadResult.Page(
                    data = items,
                    prevKey = if (pagination.currentPage > 1) pagination.currentPage - 1 else null,
                    nextKey = if (items.isEmpty()) null else pagination.currentPage + 1
                )
            } else {
                // A non-successful HTTP response is reported as an error result instead of being
                // thrown.
                LoadResult.Error(HttpException(result))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    interface Factory {
        fun create(): HistoryPagingSource
    }
}
