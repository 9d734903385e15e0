package com.veldevo.online.modules.events.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.events.model.NewsDataModel
import com.veldevo.online.modules.events.model.NewsDetailModel
import com.veldevo.online.modules.events.model.NewsMetaModel
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.veldevo.online.modules.events.model.NotificationsMetaModel
import com.veldevo.online.modules.events.model.PaginationModel

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Network calls for news and notifications; each method is a suspending call that returns its
 * result when resumed.
 */
interface EventsApi {

    /**
     * Fetches one page of news; the pagination part of the response tells the pager whether more
     * pages exist.
     */
    @GET("news")
    suspend fun news(@Query("page") page: Int): Response<GlobalResponseModel<List<NewsDataModel>, NewsMetaModel, PaginationModel>>


    /**
     * Fetches one news item, with default meta and pagination because the response holds a single
     * item.
     */
    @GET("news/{id}")
    suspend fun newsDetailById(@Path("id") id: String): Response<GlobalResponseModel<NewsDetailModel, DefaultMeta, DefaultPagination>>

    /**
     * Fetches one page of notifications together with their own meta model.
     */
    @GET("notifications")
    suspend fun notifications(
            @Query("page") page: Int
    ): Response<GlobalResponseModel<List<NotificationsDataModel>, NotificationsMetaModel, PaginationModel>>
}
