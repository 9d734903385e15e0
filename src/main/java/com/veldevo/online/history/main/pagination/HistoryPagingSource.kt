/*
 * Loads transaction history page by page from HistoryApi for the Paging library and flattens each
 * page of stories into rows: a date header row (type 0) before the first story of each new date,
 * then story rows (type 1). Before each request it rebuilds the request filter from the callback.
 * After a successful response it sends the search text, the image-prefixed filters and the
 * analytics-button flag back through the callback, and it keeps the returned pagination. Loader
 * and error notices also go through the callback. lastHead carries the last header date across
 * loads of one source instance.
 */
package com.veldevo.online.history.main.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.history.main.api.HistoryApi
import com.veldevo.online.history.main.callback.HistoryCallback
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.model.HistoryItemData
import com.veldevo.online.history.main.model.HistoryMetaModel
import com.veldevo.online.history.main.model.HistoryRequestData

import retrofit2.HttpException
import retrofit2.Response

import java.util.concurrent.CancellationException

class HistoryPagingSource(
private val apiService: HistoryApi,
    private var paginationConfig: HistoryFilterModel.Pagination,
    private val imageUrl: String,
    private val historyCallback: HistoryCallback
) : PagingSource<Int, HistoryItemData>() {

    /**
     * Produces a fresh source, which Paging needs after each invalidation because an invalidated
     * source is not reused.
     */
    interface Factory{
        fun create(): HistoryPagingSource
    }

    // Date of the last header added; held per source and shared between its page loads, so a date
    // continuing on the next page gets no second header and a refresh starts with its first header
    private var lastHead = ""
    /**
     * The page closest to the anchor is reloaded: if its prevKey is 2, the refresh key is 3; if it
     * is the first page (prevKey null, nextKey 2), the refresh key is 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryItemData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
    private var filterAccount: HistoryRequestData? = null

    /**
     * Kept between loads, so if the callback returns null for both the filter and the account, the
     * previous load's filter is sent again.
     */
    private var filterData: HistoryRequestData? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryItemData> {
        try {
            historyCallback.getFilter()?.let { filterData = it }
            // This runs after getFilter, so an account id replaces any filter from getFilter with
            // a new request holding only an "account" filter of that single id.
            historyCallback.getAccountId()?.let {
                filterData = HistoryRequestData()
                val list = arrayListOf<HistoryRequestData.Value>()
                val value = HistoryRequestData().Value()
                value.id = it
                list.add(value)
                filterData?.addFilter("account", list)
            }
            historyCallback.setLoader(true)
            // The key is null on the first load, so the page number then comes from
            // paginationConfig, which holds the server's pagination after any earlier successful
            // load.
            val currentPage: Int = params.key ?: paginationConfig.currentPage
            val requestData: HistoryRequestData = filterData ?: HistoryRequestData()
            val apiResult = apiService.transactionHistoriesByPage(currentPage, requestData)
            historyCallback.setLoader(false)
            return if (apiResult.isSuccessful) {
                val body = apiResult.body()
                // A missing body or data makes checkNotNull throw IllegalStateException, which the
                // generic catch turns into an error callback and an Error result.
                val data: HistoryFilterModel =
                    checkNotNull(body?.data)
                val meta = body?.meta
                val storyData: List<HistoryData>? = data.stories
                val filters: List<HistoryFilterModel.Filter> = checkNotNull(data.filters)
                historyCallback.setFinancialAnalysisButtonVisibility(meta?.isShowTransactionAnalytics == true)
                filters.forEach {
                    it.values?.forEach { value ->
                        if(value.img != null){
                            // Filter images are changed in place into full URLs; values without an
                            // image stay null.
                            value.img = imageUrl + value.img
                        }
                    }
                }
                val search: String = checkNotNull(data.search)
                val historyItemList: MutableList<HistoryItemData> = mutableListOf()
                if (storyData != null){
                    for (item in storyData){
                        item.service_icon = imageUrl + item.service_icon
                        val historyItem: HistoryItemData
                        // With lastHead "" and dates A, A, B, the rows are: header A, story (no
                        // line), story (line), header B, story (no line); isHasLine false marks
                        // the first story under a header.
                        if (item.date != lastHead){
                            lastHead = item.date!!
                            val date = HistoryItemData(null, item.date, 0)
                            historyItemList.add(date)
                            item.isHasLine = false
                            historyItem = HistoryItemData(item, null, 1)
                        }else{
                            item.isHasLine = true
                            historyItem = HistoryItemData(item, null, 1)
                        }
                        historyItemList.add(historyItem)

                    }
                }
                historyCallback.searchValue(search)
                historyCallback.filter(ArrayList(filters))
                val pagination: HistoryFilterModel.Pagination =
                    checkNotNull(body?.pagination)
                this.paginationConfig = pagination
                val currentPage = pagination.currentPage
                val nextKey =
                    if (storyData.isNullOrEmpty()) null else currentPage + 1
                val prevKey =
                    if (currentPage > 1) currentPage - 1 else null
                // An empty page clears the remembered date, so the next page that has rows starts
                // with a header, even if its date matches the old one.
                if(historyItemList.isEmpty()){
                    lastHead = ""
                }
                LoadResult.Page(
                    data = historyItemList,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                historyCallback.error()
                LoadResult.Error(HttpException(apiResult))
            }
        } catch (e: HttpException) {
            historyCallback.error()
            return LoadResult.Error(e)
        } catch (e: CancellationException) {
            return LoadResult.Error(e)
        } catch (e: Exception) {
            historyCallback.error()
            return LoadResult.Error(e)
        }
    }
}
