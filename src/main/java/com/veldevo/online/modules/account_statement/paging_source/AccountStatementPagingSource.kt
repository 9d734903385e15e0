/*
 * Loads one account's statement page by page from the API and flattens it into one list with three
 * row kinds: type 0 carries the whole first-page response, type 1 is a date header, and type 2 is
 * a single transaction. Each load asks for the page in the key, reports filters, the empty state
 * and failures to the callback, then builds the next and previous keys from the pagination the
 * server returns. The source keeps two pieces of state between loads: the current pagination and
 * the last date header emitted, so a date that continues onto the next page gets no second header.
 */
package com.veldevo.online.modules.account_statement.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.network.model.errors.BadRequest
import com.veldevo.online.modules.account_statement.api.AccountStatementApi
import com.veldevo.online.modules.account_statement.model.StatementsItemData
import com.veldevo.online.modules.events.model.PaginationModel

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.HttpException

class AccountStatementPagingSource(
    private val eWalletService: AccountStatementApi,
    private val imageUrl: String,
    private var paginationConfig: PaginationModel,
    private val accountStatementCallBack: AccountStatementCallBack,
    private val accountId: String
) : PagingSource<Int, StatementsItemData>() {

    /**
     * Picks the refresh key from the page nearest the anchor: prevKey 2 gives 3, otherwise nextKey
     * 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, StatementsItemData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { previousPage ->
                previousPage.prevKey?.plus(1) ?: previousPage.nextKey?.minus(1)
            }
        }
    }

    private var lastHead = ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StatementsItemData> {
        return try {
            // A null key means the first load, which uses the page held in the pagination config.
            val result = eWalletService.requestAccountStatement(accountId, params.key ?: paginationConfig.currentPage)

            if (result.isSuccessful) {
                val globalResponseModel = result.body()
                val statementsDataHeaders =
                    globalResponseModel?.data ?: error("Required value was null.")

                val listData = statementsDataHeaders.arrayList
                accountStatementCallBack.statementsData(statementsDataHeaders.filters)

                val data: MutableList<StatementsItemData> = mutableListOf()

                // Elvis binds tighter than ==, so this reads (key or current page) == 1, and an
                // empty later page does not raise the empty state.
                if ((listData.isNullOrEmpty() && params.key ?: paginationConfig.currentPage == 1)){
                    accountStatementCallBack.emptyListData(true)
                }else{
                    accountStatementCallBack.emptyListData(false)
                    if(params.key ?: paginationConfig.currentPage == 1) data.add(
                        StatementsItemData(
                            data = null,
                            list = statementsDataHeaders,
                            headers = null,
                            type = 0
                        )
                    )

                    // This is skipped for an empty first page, which keeps the previous pagination
                    // for the key math below.
                    paginationConfig = globalResponseModel?.pagination
                        ?: error("Required value was null.")

                    // A date header is added only when the date differs from the last one shown, also across pages
                    listData?.groupBy {
                        it.date
                    }?.forEach { (k, v) ->
                        if (lastHead != k) {
                            lastHead = k
                            data.add(StatementsItemData(data = null, list = null, headers = k, type = 1))
                        }
                        v.forEach {
                            // This changes the response items in place, and the icon path gets the
                            // image base put in front of it.
                            it.isHasLine =true
                            it.icon = "$imageUrl${it.icon}"
                            data.add(StatementsItemData(it, null, null, 2))
                        }

                    }

                }

                // An empty page stops appending, because a null nextKey ends further loads.
                val nextPage =
                    if (listData.isNullOrEmpty()) null else paginationConfig.currentPage + 1

                val prevPage =
                    if (paginationConfig.currentPage > 1) paginationConfig.currentPage - 1 else null

                // When nothing was added, the header memory is cleared, so the next page's first
                // date gets a header.
                if (data.isEmpty()){
                    lastHead=""
                }
                LoadResult.Page(
                    data = data,
                    prevKey = prevPage,
                    nextKey = nextPage
                )
            } else {
                LoadResult.Error(HttpException(result))
            }
        } catch (connectException: ConnectException) {
            // Network failures are reported to the callback before being returned as an error.
            accountStatementCallBack.error(connectException)
            LoadResult.Error(connectException)
        } catch (timeoutException: UnknownHostException) {
            accountStatementCallBack.error(timeoutException)
            LoadResult.Error(timeoutException)
        } catch (e: BadRequest) {
            accountStatementCallBack.errorAuthorization(
                ResponseError(
                    ResponseError.ErrorStatus.BadRequest,
                    e.message!!,
                    e.code,
                    e.subCode,
                    e.data
                )
            )
            LoadResult.Error(e)
        } catch (e: Exception) {
            // This also catches the IllegalStateException thrown by error() when the body, data or
            // pagination is null, and the callback is not told.
            LoadResult.Error(e)
        }
    }

}
