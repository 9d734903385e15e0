/*
 * Defines a page-number paging source over responses wrapped in GlobalResponseModel. Subclasses
 * supply fetchData and getData, and Base.load calls them in that order. load fetches the requested
 * page, turns any thrown exception into an error result after calling error, and hands a
 * successful body with its page key to getData. A null from getData or a non-successful HTTP
 * status becomes an error that wraps the response.
 */
package com.veldevo.online.modules.events.pagination.base_paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.events.model.PaginationModel
import retrofit2.HttpException
import retrofit2.Response

interface BasePagingSource<InputData, Meta, OutputData : Any> {

    suspend fun fetchData(page: Int): Response<GlobalResponseModel<List<InputData>, Meta, PaginationModel>>

    fun getNextPage(response: PaginationModel): Int?

    fun getPreviousPage(response: PaginationModel): Int?

    fun error(exception: Exception)

    fun getData(
        model: GlobalResponseModel<List<InputData>, Meta, PaginationModel>?,
        page: Int?
    ): PagingSource.LoadResult<Int, OutputData>?

    abstract class Base<InputData, Meta, OutData : Any> :
        PagingSource<Int, OutData>(), BasePagingSource<InputData, Meta, OutData> {

        // Returning null makes every refresh restart from page 1 instead of from the position
        // being viewed.
        override fun getRefreshKey(state: PagingState<Int, OutData>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OutData> {

            val response = try {
                // A null key means the first load or a refresh, so the request goes to page 1.
                val page = params.key ?: 1
                fetchData(page)
            } catch (e: HttpException) {
                error(e)
                return LoadResult.Error(e)
            } catch (e: Exception) {
                error(e)
                return LoadResult.Error(e)
            }

            return try {
                val model = response.body()

                // Without a requested key, fall back to the page reported by the server
                val key = params.key ?: model?.pagination?.currentPage

                return when {
                    response.isSuccessful -> {
                        getData(response.body(), key) ?: LoadResult.Error(HttpException(response))
                    }

                    else -> {
                        LoadResult.Error(HttpException(response))
                    }
                }

            } catch (e: HttpException) {
                error(e)
                LoadResult.Error(e)
            } catch (e: Exception) {
                error(e)
                LoadResult.Error(e)
            }
        }

        // The default next and previous lookups return null, and load does not call them; page
        // keys come only from getData.
        override fun getNextPage(response: PaginationModel): Int? = null

        override fun getPreviousPage(response: PaginationModel): Int? = null

    }

}
