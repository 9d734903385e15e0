package com.veldevo.online.modules.account_actions.api;

import com.veldevo.online.core.cryptRepository.rsa.RSAModel;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountActionApi {

    /**
     * Posts a public key in PEM form for the card id in the path; the response data is a single
     * String, and the Continuation makes this a suspending call.
     */
    @POST("accounts/cards/{id}/cvv/rsa_pem")
    Object accountCVV(
            @Path("id") String id,
            @Body RSAModel.PublicKeyPEMModel pemModel,
            Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> cvv
    );
}
