/*
 * Declares the single suspend call for popular merchants, returning the raw Response for the
 * caller to unwrap.
 */
package com.veldevo.online.main.home.cashback.api

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.cashback.model.HomeCashBackMeta
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel

import retrofit2.Response

import retrofit2.http.GET

/**
 * Suspend endpoint returning the popular merchants with their meta and pagination.
 */
interface HomeCashBackApi {
    /**
     * Unlike the list calls beside it, data here is one HomeCashbackModel rather than an
     * ArrayList.
     */
    @GET("merchants/popular")
    suspend fun popular(): Response<GlobalResponseModel<HomeCashbackModel, HomeCashBackMeta, DefaultPagination>>
}
