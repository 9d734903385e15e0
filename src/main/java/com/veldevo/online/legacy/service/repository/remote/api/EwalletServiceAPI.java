/*
 * Retrofit declarations for the phone and PIN authentication steps. Each method POSTs a single
 * form-encoded field to a path relative to the client's base URL.
 */
package com.veldevo.online.legacy.service.repository.remote.api;

import com.veldevo.online.legacy.service.model.authentication.AuthHello;
import com.veldevo.online.legacy.service.model.authentication.AuthVerPhone;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EwalletServiceAPI {

    @FormUrlEncoded
    @POST("auth/phone")
    AuthHello sendPhoneNumber(@Field("msisdn") String phone_number);

    /**
     * Phone confirmation, PIN login and PIN registration all send their code in the same hash_code
     * field and parse an AuthVerPhone reply.
     */
    @FormUrlEncoded
    @POST("auth/phone/confirm")
    Call<AuthVerPhone> sendPhoneVerificationCode(@Field("hash_code") String code);

    @FormUrlEncoded
    @POST("auth/pin")
    Call<AuthVerPhone> authenticatePinCode(@Field("hash_code") String code);

    @FormUrlEncoded
    @POST("register/pin")
    Call<AuthVerPhone> registrPinCode(@Field("hash_code") String code);
}
