/*
 * Loads one page of cashback merchants per call, keyed by page number, and turns the response into
 * a Paging 3 page. Each successful load also pushes the bonus, search hint, sort orders and
 * filters to the callback, and failures are reported through its error(). Image names are prefixed
 * with the icon host and display metrics before the page is returned.
 */
package com.veldevo.online.cashback.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.model.CashbackRequestData
import com.veldevo.online.cashback.paging.calbacks.CashbackCallback
import com.veldevo.online.cashback.services.CashbackService
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.network.model.GlobalResponseModel
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class CashbackPagingSource(
    private val cashbackService: CashbackService,
    private var paginationConfig: CashbackModel.PaginationModel,
    private val deviceMetrics: DeviceMetrics,
    private val cashbackCallback: CashbackCallback,
    private val filterData: CashbackRequestData,
) : PagingSource<Int, CashbackModel.DataModel.MerchantModel>() {

    override fun getRefreshKey(state: PagingState<Int, CashbackModel.DataModel.MerchantModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For pages keyed 2, 3 and 4 with the anchor in page 3, prevKey 2 + 1 gives 3; on a
            // first page prevKey is null, so nextKey 2 - 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CashbackModel.DataModel.MerchantModel> {
        try {

            // The first load has no key, so it starts from the configured current_page; later
            // loads use the prevKey or nextKey returned below.
            val currentPage = params.key ?: paginationConfig.current_page

            val result = cashbackService.getMerchantsByPage(currentPage, filterData)
            if (result.isSuccessful) {
                val response = result.body()
                // A missing body, pagination or meta throws IllegalStateException, which the
                // general catch turns into an error result after calling error().
                val body = checkNotNull(response?.data?.body)

                val pagination =
                    checkNotNull(response?.pagination)
                val meta = checkNotNull(response?.meta)
                val account_bonus = response?.data?.account_bonus
                val account_search = response?.data?.search
                val orders = response?.data?.orders
                val filters = response?.data?.filters

                cashbackCallback.setBonus(account_bonus)
                cashbackCallback.setSearchHint(account_search)
                cashbackCallback.setSort(orders)
                cashbackCallback.setFilter(filters)

                val imageHost = meta.cashback_icons_url_host

                body.forEach {
                    it.img = imageHost + deviceMetrics.displayMetrics() + "/" + it.img
                }

                paginationConfig = pagination
                return LoadResult.Page(
                    body,
                    prevKey = if (pagination.current_page > 1) pagination.current_page - 1 else null,
                    nextKey = if (body.isEmpty()) null else pagination.current_page + 1
                )

            } else {
                cashbackCallback.error()
                return LoadResult.Error(HttpException(result))
            }
        } catch (e: HttpException) {
            cashbackCallback.error()
            return LoadResult.Error(e)
        } catch (e: CancellationException) {
            // A cancelled load is returned as an error without calling error(), so cancellation is
            // not reported to the callback as a failure.
            return LoadResult.Error(e)
        } catch (e: Exception) {
            cashbackCallback.error()
            return LoadResult.Error(e)
        }
    }

}
