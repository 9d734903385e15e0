package com.veldevo.online.modules.uppdate_window.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.uppdate_window.model.UpdateRecommendModel

import retrofit2.Response

import retrofit2.http.GET

/**
 * Remote endpoint queried to learn whether an app upgrade is recommended.
 */
interface UpdateRecommendService {
    /**
     * Suspending call; it returns the wrapped response with model, meta and pagination.
     */
    @GET("news/upgrade")
    suspend fun checkForUpdates(): Response<GlobalResponseModel<UpdateRecommendModel, DefaultMeta, DefaultPagination>>
}
