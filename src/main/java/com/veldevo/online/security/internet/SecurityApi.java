package com.veldevo.online.security.internet;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.security.model.EmailModel;
import com.veldevo.online.security.model.HideBalanceModel;
import com.veldevo.online.security.model.MetaModel;
import com.veldevo.online.security.model.SMSHashCodeModel;
import com.veldevo.online.security.model.SecurityItemModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Suspend network calls for security settings; each returns a result wrapper rather than throwing
 * on HTTP errors.
 */
public interface SecurityApi {
    @POST("settings/email/attach")
    Object attachEmail(@Body EmailModel emailModel, Continuation<? super Response<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>> continuation);

    /**
     * Second step of email detachment: sends the SMS code after detachEmail.
     */
    @POST("settings/email/detach/confirm")
    Object confirmDetachEmail(@Body SMSHashCodeModel smsHashCodeModel, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Second step of email attachment: confirms the SMS code after attachEmail.
     */
    @POST("settings/email/attach/confirm")
    Object confirmEmailSmsCode(@Body SMSHashCodeModel smsHashCodeModel, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Sends no body; the response meta is the MetaModel used by the later confirm step.
     */
    @POST("settings/email/detach")
    Object detachEmail(Continuation<? super Response<GlobalResponseModel<DefaultData, MetaModel, DefaultPagination>>> continuation);

    /**
     * The response data returns the balance visibility setting in the same model as the request.
     */
    @POST("settings/hide-balance")
    Object hideBalance(@Body HideBalanceModel hideBalanceModel, Continuation<? super Response<GlobalResponseModel<HideBalanceModel, DefaultMeta, DefaultPagination>>> continuation);

    @GET("settings/security")
    Object securitySettingsList(Continuation<? super Response<GlobalResponseModel<List<SecurityItemModel>, DefaultMeta, DefaultPagination>>> continuation);
}
