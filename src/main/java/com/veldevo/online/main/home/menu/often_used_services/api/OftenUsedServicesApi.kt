package com.veldevo.online.main.home.menu.often_used_services.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.menu.often_used_services.model.MetaUserTopServices
import com.veldevo.online.main.home.menu.often_used_services.model.UserTopServicesData

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API class for get often used services.
 */
interface OftenUsedServicesApi {
    /**
     * Get often used services.
     *
     * @return Services
     */
    @GET("user_top_services")
    suspend fun getOftenUsedServices(): Response<GlobalResponseModel<List<UserTopServicesData>, MetaUserTopServices, DefaultPagination>>

    /**
     * The id is put into the path, so each call removes one service from the often used list.
     */
    @POST("user_top_services/delete/{service_id}")
    suspend fun deleteServices(@Path("service_id") serviceId: String): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>
}
