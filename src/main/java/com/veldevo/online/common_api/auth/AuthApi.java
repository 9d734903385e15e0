package com.veldevo.online.common_api.auth;

import com.veldevo.online.common.model.ContactsDataModel;
import com.veldevo.online.common.model.ContactsMetaModel;
import com.veldevo.online.common_api.auth.model.AuthHello;
import com.veldevo.online.common_api.auth.model.AuthPhoneModel;
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData;
import com.veldevo.online.common_api.auth.model.AuthVerPhone;
import com.veldevo.online.common_api.auth.model.BodyResetPinCode;
import com.veldevo.online.common_api.auth.model.CodeModel;
import com.veldevo.online.common_api.auth.model.ConfirmModel;
import com.veldevo.online.common_api.auth.model.HashCodeModel;
import com.veldevo.online.common_api.auth.model.PhoneModel;
import com.veldevo.online.common_api.auth.model.ResetPinCodeEmailData;
import com.veldevo.online.core.deviceRepository.model.DeviceModel;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel;
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel;
import com.veldevo.online.core.userRepository.model.UserModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for authentication, PIN setup and reset, and startup data. Every call is
 * suspend-style and returns the raw Response, so callers must check the HTTP status themselves.
 */
public interface AuthApi {
    /**
     * First call of the flow. It sends the device model and returns a meta block with the RSA key,
     * a temporary token and the country codes.
     */
    @POST(value = "auth/hello")
    Object authHello( @Body DeviceModel user,Continuation<? super Response<GlobalResponseModel<DefaultData, AuthHello, DefaultPagination>>> continuation);

    /**
     * Logs in with a hashed PIN and returns the user plus authentication meta.
     */
    @POST(value = "auth/pin")
    Object authenticatePinCode(@Body HashCodeModel hashCodeModel,Continuation<? super Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>> continuation);

    @POST(value = "auth/phone")
    Object authPhone(@Body PhoneModel phoneModel, Continuation<? super Response<GlobalResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData, DefaultPagination>>> continuation);

    /**
     * Confirms the phone with a hashed code, following the auth/phone request.
     */
    @POST(value = "auth/phone/confirm")
    Object authPhoneConfirm(@Body HashCodeModel hashCodeModel,Continuation<? super Response<GlobalResponseModel<DefaultData, AuthVerPhone, DefaultPagination>>> continuation);

    @POST(value = "register/pin")
    Object pinRegister(@Body CodeModel codeModel,Continuation<? super Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>> continuation);

    /**
     * Starts a PIN reset. The response data carries email details and the meta carries
     * confirmation info.
     */
    @POST(value = "reset/pin/v2")
    Object resetPinCode(@Body BodyResetPinCode hashCodeModel,Continuation<? super Response<GlobalResponseModel<ResetPinCodeEmailData, ConfirmModel, DefaultPagination>>> continuation);

    @POST(value = "reset/pin/confirm")
    Object resetPinConfirm(@Body HashCodeModel hashCodeModel,Continuation<? super Response<GlobalResponseModel<DefaultData, AuthResetConfirmData, DefaultPagination>>> continuation);

    /**
     * Alternative reset confirmation that shares the same body and response shape as
     * reset/pin/confirm.
     */
    @POST(value = "reset/pin/confirm/inn")
    Object resetPinConfirmInn(@Body HashCodeModel hashCodeModel,Continuation<? super Response<GlobalResponseModel<DefaultData, AuthResetConfirmData, DefaultPagination>>> continuation);

    @POST(value = "reset/pin/register/v2")
    Object resetPinRegister(@Body CodeModel codeModel, Continuation<? super Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>> continuation);


    /**
     * The type query parameter selects which contact list is returned.
     */
    @GET(value = "contacts")
    Object profileContacts(@Query("type") String str,Continuation<? super Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>> continuation);


    @GET(value = "categories")
    Object categories(Continuation<? super Response<GlobalResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel, DefaultPagination>>> continuation);


    @GET(value = "users/main")
    Object mainUserData(Continuation<? super Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>> continuation);

}
