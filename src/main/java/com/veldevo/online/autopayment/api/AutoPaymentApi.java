package com.veldevo.online.autopayment.api;

import com.veldevo.online.autopayment.model.AutoPaymentModelDTO;
import com.veldevo.online.autopayment.model.ChangeStatusBodyModel;
import com.veldevo.online.autopayment.model.ChangeStatusResponseModel;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for autopayments. Each method takes a Kotlin Continuation, so from Kotlin it is
 * a suspend function, and the Object return is the coroutine result or suspension marker.
 */
public interface AutoPaymentApi {

    @GET("autopayments")
    Object autoPayments(Continuation<? super Response
            <GlobalResponseModel<AutoPaymentModelDTO, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Body serialization is left to the converter registered with the Retrofit instance that
     * NetworkRepository builds.
     */
    @POST("autopayments/status")
    Object changeStatus(@Body ChangeStatusBodyModel body,
                        Continuation<? super Response
                                <GlobalResponseModel<ChangeStatusResponseModel, DefaultMeta,
                                        DefaultPagination>>> continuation);

    /**
     * The id is put into the path as given. An id holding "/" or other reserved characters gets
     * URL-encoded by Retrofit's default Path handling.
     */
    @POST("autopayments/{id}/delete")
    Object delete(@Path("id") String id,
                  Continuation<? super Response
                          <GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);
}
