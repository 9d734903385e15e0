package com.veldevo.online.main.home.banner.api

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.banner.model.OffersCardsModel
import com.veldevo.online.main.home.banner.model.OffersMetaModel

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.GET

/**
 * Retrofit-style service; the response carries the offer cards, their meta and pagination.
 */
interface BannerApi {
    /**
     * Relative path, resolved against the base URL the network repository supplies.
     */
    @GET("offers")
    suspend fun offers(): Response<
            GlobalResponseModel<
                    ArrayList<OffersCardsModel>,
                    OffersMetaModel,
                    DefaultPagination>>
}
