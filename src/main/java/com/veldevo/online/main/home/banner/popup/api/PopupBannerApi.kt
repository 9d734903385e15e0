/*
 * Declares the suspend calls for popup banners, the whole list and one banner by id. Retrofit
 * builds the implementation, and each call returns the raw Response, so the caller has to check
 * the status and a null body itself.
 */
package com.veldevo.online.main.home.banner.popup.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Popup banner endpoints: the full list and a single banner looked up by id.
 */
interface PopupBannerApi {
    /**
     * The list form of the envelope; the by-id call below puts a single ItemPopupBanner in the
     * same slot.
     */
    @GET("banners")
    suspend fun banners(): Response<
            GlobalResponseModel<
                    ArrayList<ItemPopupBanner>,
                    DefaultMeta,
                    DefaultPagination>>

    /**
     * The id is substituted into the path segment, so it must be a value that can go in a URL
     * path.
     */
    @GET("banners/{id}")
    suspend fun bannersById(@Path("id") id: String): Response<
            GlobalResponseModel<
                    ItemPopupBanner,
                    DefaultMeta,
                    DefaultPagination>>
}
