/*
 * Relative paths resolve against the Retrofit base URL, and versions such as v2 are part of the
 * path strings. Bodies are nullable in Kotlin, but Retrofit rejects a null @Body before sending,
 * while a null type in profileContacts just leaves the query parameter out. auth/pin,
 * register/pin, reset/pin/register/v2 and users/main all return UserModel with
 * AuthenticationMetaModel, so one parsing path serves the logged-in user. Confirmation steps send
 * HashCodeModel; the two PIN registrations send CodeModel.
 */
package com.veldevo.online.common_api.auth

import com.veldevo.online.common.model.ContactsDataModel
import com.veldevo.online.common.model.ContactsMetaModel
import com.veldevo.online.common_api.auth.model.AuthHello
import com.veldevo.online.common_api.auth.model.AuthPhoneModel
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.common_api.auth.model.BodyResetPinCode
import com.veldevo.online.common_api.auth.model.CodeModel
import com.veldevo.online.common_api.auth.model.ConfirmModel
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.common_api.auth.model.PhoneModel
import com.veldevo.online.common_api.auth.model.ResetPinCodeEmailData
import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel
import com.veldevo.online.core.userRepository.model.UserModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for authentication, PIN setup and reset, and startup data. Every call is
 * suspend-style and returns the raw Response, so callers must check the HTTP status themselves.
 */
interface AuthApi {
    /**
     * First call of the flow. It sends the device model and returns a meta block with the RSA key,
     * a temporary token and the country codes.
     */
    @POST(value = "auth/hello")
    suspend fun authHello(@Body user: DeviceModel?): Response<GlobalResponseModel<DefaultData, AuthHello, DefaultPagination>>

    /**
     * Logs in with a hashed PIN and returns the user plus authentication meta.
     */
    @POST(value = "auth/pin")
    suspend fun authenticatePinCode(@Body hashCodeModel: HashCodeModel?): Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>

    /**
     * Sends the phone number; the details for the confirm step come back in the meta slot as
     * AuthPhoneModel.ConfirmPhoneData, with DefaultData as data.
     */
    @POST(value = "auth/phone")
    suspend fun authPhone(@Body phoneModel: PhoneModel?): Response<GlobalResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData, DefaultPagination>>

    /**
     * Confirms the phone with a hashed code, following the auth/phone request.
     */
    @POST(value = "auth/phone/confirm")
    suspend fun authPhoneConfirm(@Body hashCodeModel: HashCodeModel?): Response<GlobalResponseModel<DefaultData, AuthVerPhone, DefaultPagination>>

    /**
     * Sends CodeModel rather than a hashed code and answers with the same user and authentication
     * meta as auth/pin.
     */
    @POST(value = "register/pin")
    suspend fun pinRegister(@Body codeModel: CodeModel?): Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>

    /**
     * Starts a PIN reset. The response data carries email details and the meta carries
     * confirmation info.
     */
    @POST(value = "reset/pin/v2")
    suspend fun resetPinCode(@Body hashCodeModel: BodyResetPinCode?): Response<GlobalResponseModel<ResetPinCodeEmailData, ConfirmModel, DefaultPagination>>

    /**
     * Takes a hashed code; the outcome is read from the meta slot as AuthResetConfirmData, not
     * from data.
     */
    @POST(value = "reset/pin/confirm")
    suspend fun resetPinConfirm(@Body hashCodeModel: HashCodeModel?): Response<GlobalResponseModel<DefaultData, AuthResetConfirmData, DefaultPagination>>

    /**
     * Alternative reset confirmation that shares the same body and response shape as
     * reset/pin/confirm.
     */
    @POST(value = "reset/pin/confirm/inn")
    suspend fun resetPinConfirmInn(@Body hashCodeModel: HashCodeModel?): Response<GlobalResponseModel<DefaultData, AuthResetConfirmData, DefaultPagination>>

    /**
     * Same body and response types as register/pin, but under the reset path in its v2 form.
     */
    @POST(value = "reset/pin/register/v2")
    suspend fun resetPinRegister(@Body codeModel: CodeModel?): Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>


    /**
     * The type query parameter selects which contact list is returned.
     */
    @GET(value = "contacts")
    suspend fun profileContacts(@Query("type") type: String?): Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>


    /**
     * Returns a list of ServiceMenuData as data and CategoriesMetaModel instead of the default
     * meta.
     */
    @GET(value = "categories")
    suspend fun categories(): Response<GlobalResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel, DefaultPagination>>


    /**
     * Sends no body or parameters, yet returns the same user and authentication meta as the PIN
     * login.
     */
    @GET(value = "users/main")
    suspend fun mainUserData(): Response<GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>>
}
