/*
 * A single suspending Retrofit call that sends an RSA public key in PEM form for a card and
 * receives a String in the response data. The raw Response is returned, so the caller checks the
 * HTTP status before reading the body.
 */
package com.veldevo.online.modules.account_actions.api

import com.veldevo.online.core.cryptRepository.rsa.RSAModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountActionApi {

    /**
     * Posts a public key in PEM form for the card id in the path; the response data is a single
     * String, and the Continuation makes this a suspending call.
     */
    @POST("accounts/cards/{id}/cvv/rsa_pem")
    suspend fun accountCVV(
        @Path("id") accountID: String?,
        @Body key: RSAModel.PublicKeyPEMModel?
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>
}
