/*
 * Loads pages of template items for Paging 3 by page number from the templateAT endpoint. load
 * uses the requested key, or else the page held in paginationConfig. A successful response
 * replaces paginationConfig, yields prev/next keys and gets each item's service_icon prefixed with
 * imageUrl. Failed responses and thrown exceptions become LoadResult.Error.
 */
package com.veldevo.online.template.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.template.api.TemplateApi
import com.veldevo.online.template.model.FavoritesData
import com.veldevo.online.template.model.TemplateData

import retrofit2.HttpException

class TemplatePagingSource(
    private val templateApi: TemplateApi,
    private var paginationConfig: FavoritesData.Pagination,
    private val imageUrl: String
) : PagingSource<Int, TemplateData>() {

    interface Factory {
        fun create(): TemplatePagingSource
    }

    /**
     * Takes the page nearest the anchor and rebuilds its own number from its neighbours: prevKey 3
     * gives 4; a first page (prevKey null) with nextKey 2 gives 1. With no anchor it returns null,
     * so load falls back to paginationConfig.
     */
    override fun getRefreshKey(state: PagingState<Int, TemplateData>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(
                1
            )
        }
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TemplateData> {

        return try {
            val current_page = params.key ?: paginationConfig.current_page
            val response = templateApi.templateAT(current_page)

            when (response.isSuccessful) {
                true -> {
                    val result = response.body()
                    val data = result?.data!!
                    val pagination = result?.pagination ?: error("Required value was null.")

                    // Kept so a later load with a null key starts from the last page the server
                    // reported.
                    paginationConfig = pagination

                    // Keys are derived from the page reported by the server
                    val page = pagination.current_page
                    // Server page 3 with items gives prev 2 and next 4; page 1 gives prev null; an
                    // empty list ends forward paging.
                    val nextkey = if (data.isEmpty()) null else page + 1
                    val prevkey = if (page > 1) page - 1 else null

                    // Items are changed in place, once per load.
                    data.forEach {
                        it.service_icon = imageUrl + it.service_icon
                    }

                    LoadResult.Page(data, prevkey, nextkey)
                }
                false -> {
                    LoadResult.Error(HttpException(response))
                }
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }
}
