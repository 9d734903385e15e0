/*
 * Loads credit statements page by page for Paging 3. Each load reads the request body from the
 * callback and keeps the last non-null one. It fetches the page through the service while
 * switching the callback's loader, prefixes every icon with the settings image base URL, and turns
 * the server's current page into previous and next keys.
 */
package com.veldevo.online.deposit_detail.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veldevo.online.core.await
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.deposit_detail.api.DepositDetailService
import com.veldevo.online.deposit_detail.model.BodyRequest
import com.veldevo.online.deposit_detail.model.CreditStatement
import com.veldevo.online.deposit_detail.model.PaginationModel
import retrofit2.HttpException

class CreditTypePagingSource(
    private val creditStatementCallback: CreditStatementCallback,
    private val settingsRepository: SettingsRepository,
    private val detailService: DepositDetailService,
    private var paginationModel: PaginationModel
) : PagingSource<Int, CreditStatement>() {

    /**
     * Last non-null body from the callback; later loads reuse it when the callback returns null,
     * so the first load needs one.
     */
    private var bodyData: BodyRequest? = null

    interface Factory {
        fun create(): CreditTypePagingSource
    }

    /**
     * Derives the key from the page nearest the anchor, e.g. a neighbour with prevKey 2 gives 3,
     * or one with nextKey 5 gives 4.
     */
    override fun getRefreshKey(state: PagingState<Int, CreditStatement>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CreditStatement> {
        return try {

            val body = creditStatementCallback.getBodyRequest()
            if (body != null) bodyData = body

            // With no key, as on a first load, the stored model's current_page is used.
            val page = params.key ?: paginationModel.current_page
            creditStatementCallback.setLoader(true)
            // The loader is switched on before the request and switched off once the response
            // arrives or in the error paths here.
            val response = detailService.creditStatementByPage(bodyData!!.id, page, bodyData!!.type)
            creditStatementCallback.setLoader(false)

            if (response.isSuccessful) {

                val data = checkNotNull(response.body()?.data?.list)

                // The empty-list message is requested only when page 1 comes back empty; any other
                // page passes false.
                creditStatementCallback.showMessage(data.isEmpty() && page == 1)
                val paginationModel = checkNotNull(response.body()?.pagination)

                // Prefix each icon with the full image base URL
                for (statement in data) {
                    statement.icon = settingsRepository.getFullImageUrl().await() + statement.icon
                }

                this.paginationModel = paginationModel
                // Keys follow the server's current_page, e.g. page 3 gives prevKey 2 and nextKey
                // 4; an empty list sets nextKey null, which ends appending.
                return LoadResult.Page(
                    data = data,
                    prevKey = if (paginationModel.current_page > 1) paginationModel.current_page - 1 else null,
                    nextKey = if (data.isEmpty()) null else paginationModel.current_page + 1
                )
            } else return LoadResult.Error(HttpException(response))
        } catch (e: HttpException) {
            creditStatementCallback.setLoader(false)
            return LoadResult.Error(e)
        } catch (error: Exception) {
            creditStatementCallback.setLoader(false)
            return LoadResult.Error(error)
        }
    }

}
