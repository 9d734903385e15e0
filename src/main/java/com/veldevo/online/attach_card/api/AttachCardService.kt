/*
 * Declares the Retrofit endpoints for attaching a card, in two flows: accounts/cards/attach and
 * accounts/cards/korti_milli. Each flow has a form GET and an attach POST, and the korti_milli
 * flow adds confirm and retry POSTs. Every method suspends and returns the raw Response, wrapping
 * GlobalResponseModel with its data, meta and pagination types.
 */
package com.veldevo.online.attach_card.api

import com.veldevo.online.attach_card.model.CardAttachBody
import com.veldevo.online.attach_card.model.CardAttachMeta
import com.veldevo.online.attach_card.model.CardFormData
import com.veldevo.online.attach_card.model.CardFormMeta
import com.veldevo.online.attach_card.model.CardMilliAttachBody
import com.veldevo.online.attach_card.model.ConfirmCardAttachBody
import com.veldevo.online.attach_card.model.RetryCardAttachBody
import com.veldevo.online.attach_card.model.RetryMetaModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AttachCardService {
    /**
     * Starts the korti_milli attach. The answer's meta is CardAttachMeta, and its data is only
     * DefaultData.
     */
    @POST("accounts/cards/korti_milli/attach")
    suspend fun attachCardMilli(
        @Body body: CardMilliAttachBody?
    ): Response<GlobalResponseModel<DefaultData, CardAttachMeta, DefaultPagination>>

    /**
     * Confirms the korti_milli attach. On this answer the data is typed as AccountsData, with
     * DefaultMeta.
     */
    @POST("accounts/cards/korti_milli/confirm")
    suspend fun confirmAttachCard(
        @Body body: ConfirmCardAttachBody?
    ): Response<GlobalResponseModel<AccountsData, DefaultMeta, DefaultPagination>>

    /**
     * Attach call of the accounts/cards/attach flow. Its response types are the same as
     * attachCardMilli's.
     */
    @POST("accounts/cards/attach")
    suspend fun attachCardVeldevo(
        @Body cardAttachBody: CardAttachBody?
    ): Response<GlobalResponseModel<DefaultData, CardAttachMeta, DefaultPagination>>

    /**
     * Form of the accounts/cards/attach flow. cardMilli below returns the same types for the
     * korti_milli flow.
     */
    @GET("accounts/cards/form")
    suspend fun cardVeldevo(): Response<GlobalResponseModel<CardFormData, CardFormMeta, DefaultPagination>>

    // milli
    @GET("accounts/cards/korti_milli/form")
    suspend fun cardMilli(): Response<GlobalResponseModel<CardFormData, CardFormMeta, DefaultPagination>>

    /**
     * Retry of the korti_milli flow. Here the data is a plain String and the meta is
     * RetryMetaModel.
     */
    @POST("accounts/cards/korti_milli/retry")
    suspend fun retryAttachCard(
        @Body body: RetryCardAttachBody?
    ): Response<GlobalResponseModel<String, RetryMetaModel, DefaultPagination>>
}
