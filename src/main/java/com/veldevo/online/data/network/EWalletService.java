package com.veldevo.online.data.network;

import com.veldevo.online.common_api.auth.model.AuthPhoneModel;
import com.veldevo.online.common_api.auth.model.CodeModel;
import com.veldevo.online.common_api.auth.model.ConfirmModel;
import com.veldevo.online.common_api.auth.model.HashCodeModel;
import com.veldevo.online.common_api.auth.model.PhoneModel;
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody;
import com.veldevo.online.common_api.jobcheck.model.JobCheckResponseModel;
import com.veldevo.online.core.deviceRepository.model.DeviceModel;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core.network.auth.model.AuthMeta;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel;
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel;
import com.veldevo.online.core.userRepository.model.UserModel;
import com.veldevo.online.data.network.model.APIResponseModel;
import com.veldevo.online.data.network.model.DefaultData;
import com.veldevo.online.data.network.model.ExchangeLimitsBodyData;
import com.veldevo.online.legacy.mvvm.module.credit.model.CreditTransactionModel;
import com.veldevo.online.legacy.mvvm.module.credit.model.DetailMeta;
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel;
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferStepsModel;
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersCities;
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersInfoModel;
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionConfirmModel;
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionCreateResponseModel;
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject;
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.NotificationModel;
import com.veldevo.online.legacy.mvvm.module.profile.ar.model.ARMetaModel;
import com.veldevo.online.legacy.service.model.BankContactItemData;
import com.veldevo.online.legacy.service.model.CardAccountData;
import com.veldevo.online.legacy.service.model.DictionaryExtendedData;
import com.veldevo.online.legacy.service.model.JobStatusData;
import com.veldevo.online.legacy.service.model.authentication.AuthHello;
import com.veldevo.online.legacy.service.model.authentication.AuthResetConfirmData;
import com.veldevo.online.legacy.service.model.authentication.AuthVerPhone;
import com.veldevo.online.main.model.PushBodyModel;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardBodyModel;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel;
import com.veldevo.online.modules.account_actions.model.AccountSMSNotificationBody;
import com.veldevo.online.modules.account_actions.model.CardActionModel;
import com.veldevo.online.modules.account_actions.model.CardLockUnlockModel;
import com.veldevo.online.modules.account_actions.model.JobCheckMeta;
import com.veldevo.online.modules.account_actions.model.SMSJobCheckModel;
import com.veldevo.online.modules.account_actions.model.Visa3DSecureConfirmRequestBody;
import com.veldevo.online.modules.account_actions.model.Visa3DSecureRequestBody;
import com.veldevo.online.modules.ar_calendar.model.ARMediaJsonModel;
import com.veldevo.online.modules.currency_exchange.model.ExchangeRatesModel;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.ExchangeRatesDataModel;
import com.veldevo.online.modules.main_notification.details.model.ChangeNumberInfoModel;
import com.veldevo.online.modules.main_notification.details.model.ConfirmCancelModel;
import com.veldevo.online.modules.map.model.DataModel;
import com.veldevo.online.modules.map.model.MapFilterModel;
import com.veldevo.online.modules.map.model.Meta;
import com.veldevo.online.modules.more.help.model.FAQModel;
import com.veldevo.online.modules.more.help.model.HelpMetaModel;
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel;
import com.veldevo.online.modules.more_coupons.model.DataResponseModel;
import com.veldevo.online.modules.multiple_qr_scanner.model.DC_QR_BODY;
import com.veldevo.online.modules.new_service.model.DataHtml;
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeBodyModel;
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel;
import com.veldevo.online.modules.referral.model.ReferralModel;
import com.veldevo.online.modules.settings_change_pin.model.ChangePinBodyModel;
import com.veldevo.online.modules.settings_change_pin.model.ChangePinResponseModel;
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit API for the wallet backend. Each method taking a Continuation is a Kotlin suspend call.
 * Relative paths resolve against the Retrofit base URL. Wrapping the result in Response means
 * non-2xx statuses return normally, so callers must check isSuccessful() and the error body
 * themselves. Only network and conversion failures throw.
 */
public interface EWalletService {

    /**
     * Sends the device description and returns AuthHello. It is paired with refresh below, which
     * posts the same DeviceModel but expects AuthMeta in the meta slot.
     */
    @POST("auth/hello")
    Object authHello(@Body DeviceModel body, Continuation<? super Response<APIResponseModel<DefaultData, AuthHello>>> continuation);

    @POST("refresh")
    Object refresh(@Body DeviceModel device, Continuation<? super Response<APIResponseModel<DefaultData, AuthMeta>>> continuation);

    /**
     * The PIN is sent as a HashCodeModel, and a success returns the user plus the authentication
     * meta. Non-2xx results still arrive as a Response.
     */
    @POST("auth/pin")
    Object authenticatePinCode(@Body HashCodeModel hashCodeModel, Continuation<? super Response<APIResponseModel<UserModel, AuthenticationMetaModel>>> continuation);

    @POST("reset/pin/register")
    Object resetPinRegister(@Body CodeModel codeModel, Continuation<? super Response<APIResponseModel<UserModel, AuthenticationMetaModel>>> continuation);

    /**
     * Has no request body. Retrofit sends an empty POST, and the server decides what to reset from
     * the request alone.
     */
    @POST("reset/pin")
    Object resetPinCode(Continuation<? super Response<APIResponseModel<DefaultData, ConfirmModel>>> continuation);

    @POST("reset/pin/confirm")
    Object resetPinConfirm(@Body HashCodeModel hashCodeModel, Continuation<? super Response<APIResponseModel<DefaultData, AuthResetConfirmData>>> continuation);

    /**
     * Uses the core GlobalResponseModel envelope with three type slots, unlike the two-slot
     * APIResponseModel next to it. The two models must not be swapped, or conversion of the
     * response will fail.
     */
    @POST("reset/pin/confirm/inn")
    Object resetPinConfirmInn(@Body HashCodeModel hashCodeModel, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, AuthResetConfirmData, DefaultPagination>>> continuation);

    /**
     * Posts to the same endpoint as authPh below. The two differ only in how the reply is parsed.
     * Changes to the server contract for auth/phone must be applied to both.
     */
    @POST("auth/phone")
    Object authPhone(@Body PhoneModel phoneModel, Continuation<? super Response<APIResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData>>> continuation);

    /**
     * This overload takes a typed model. The overload further down takes a raw okhttp RequestBody
     * for the same endpoint, so callers choose by argument type.
     */
    @POST("auth/phone/confirm")
    Object authPhoneConfirm(@Body HashCodeModel hashCodeModel, Continuation<? super Response<APIResponseModel<DefaultData, AuthVerPhone>>> continuation);

    @POST("auth/phone")
    Object authPh(@Body PhoneModel phoneModel, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, AuthPhoneModel.ConfirmPhoneData, DefaultPagination>>> continuation);

    /**
     * Raw RequestBody overload. Retrofit sends its bytes and content type unchanged, so the caller
     * owns the encoding.
     */
    @POST("auth/phone/confirm")
    Object authPhoneConfirm(@Body RequestBody hashCodeModel, Continuation<? super Response<APIResponseModel<DefaultData, AuthVerPhone>>> continuation);

    /**
     * Has no body. Which phone gets the code comes from the request context, not the arguments.
     */
    @POST("auth/phone/code/resend")
    Object resend(Continuation<? super Response<APIResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData>>> continuation);

    /**
     * Note the type order here. Pagination sits in the meta slot and meta in the pagination slot,
     * the reverse of most other GlobalResponseModel uses.
     */
    @POST("push_token")
    Object pushToken(@Body PushBodyModel pushData, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultPagination, DefaultMeta>>> continuation);

    @POST("register/pin")
    Object pinRegister(@Body CodeModel codeModel, Continuation<? super Response<APIResponseModel<UserModel, AuthenticationMetaModel>>> continuation);

    /**
     * Takes a prebuilt RequestBody, so multipart or other encodings are decided by the caller.
     */
    @POST("users")
    Object users(@Body RequestBody requestBody, Continuation<? super Response<APIResponseModel<UserModel, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @GET("users/main")
    Object mainUserData(Continuation<? super Response<APIResponseModel<UserModel, AuthenticationMetaModel>>> continuation);

    @POST("users/delete/photo")
    Object deleteUserPhoto(Continuation<? super Response<APIResponseModel<String, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @GET
    Object loadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The URL is supplied by the caller, so the same parser serves any endpoint that returns a
     * DictionaryExtendedData list.
     */
    @GET
    Object branches(@Url String url, Continuation<? super Response<GlobalResponseModel<ArrayList<DictionaryExtendedData>, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Same endpoint as jobCheck below. This form parses into the older JobStatusData envelope.
     */
    @POST("jobs/check")
    Object oldJobCheck(@Body JobCheckBody body, Continuation<? super Response<GlobalResponseModel<ArrayList<JobStatusData>, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * A generic variant of the job check. The payload type T has no argument that fixes it.
     */
    @POST("jobs/check")
    <T> Object jobCheck(@Body JobCheckBody body, Continuation<? super Response<APIResponseModel<ArrayList<JobCheckResponseModel<T>>, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    /**
     * If type is null, Retrofit omits the query parameter instead of sending an empty value.
     */
    @GET("contacts")
    Object contacts(@Query("type") String type, Continuation<? super Response<GlobalResponseModel<List<BankContactItemData>, HelpMetaModel, DefaultPagination>>> continuation);

    @GET("faqs")
    Object faqs(Continuation<? super Response<GlobalResponseModel<List<FAQModel>, DefaultMeta, DefaultPagination>>> continuation);

    @GET("categories")
    Object categories(Continuation<? super Response<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>>> continuation);

    @GET("coordinates")
    Object coordinates(Continuation<? super Response<APIResponseModel<DataModel, Meta>>> continuation);

    /**
     * The id is path-encoded by Retrofit, so a slash in it is escaped rather than adding a path
     * segment. The same path is also requested by news, which uses a different envelope.
     */
    @GET("coordinates/{id}")
    Object mapDetails(@Path("id") String id, Continuation<? super Response<APIResponseModel<DetailApiObject.Data, DetailMeta>>> continuation);

    @GET("coordinates/types")
    Object mapsType(Continuation<? super Response<APIResponseModel<ArrayList<MapFilterModel>, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @GET("coordinates/schedules")
    Object mapsSchedules(Continuation<? super Response<APIResponseModel<ArrayList<MapFilterModel>, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    // Referral
    @GET("referrals/active")
    Object getReferralEmployee(Continuation<? super Response<APIResponseModel<ReferralModel, DefaultData>>> continuation);

    // AR - Calendar

    @GET("ar/calendar")
    Object getARCalendarFiles(Continuation<? super Response<GlobalResponseModel<ArrayList<ARMediaJsonModel>, ARMetaModel, DefaultPagination>>> continuation);


    // Credit line offers
    @GET("offers/{offer_id}/service")
    Object offerSteps(@Path("offer_id") String offer_id, Continuation<? super Response<APIResponseModel<OfferStepsModel, DefaultData>>> continuation);

    /**
     * The caller supplies a full or relative URL. The response is OffersInfoModel, whatever path
     * is given.
     */
    @GET
    Object getOfferInfo(@Url String url, Continuation<? super Response<APIResponseModel<OffersInfoModel, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    /**
     * Not a suspend call. It returns a Call that must be executed or enqueued, and each Call can
     * run only once.
     */
    @GET("coordinates/{city_id}/branches")
    Call<APIResponseModel<ArrayList<OfferBranchesModel>, com.veldevo.online.data.network.model.DefaultMeta>> offerBranches(@Path("city_id") String city_id);

    /**
     * Also a plain Call, with a caller-supplied URL. The same single-use rule applies.
     */
    @GET
    Call<APIResponseModel<OffersCities, com.veldevo.online.data.network.model.DefaultMeta>> offerCities(@Url String url);

    @POST("orders/credit_line/create")
    Object offerCreateOrder(@Body CreditTransactionModel creditTransactionModel, Continuation<? super Response<APIResponseModel<TransactionCreateResponseModel, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @POST("orders/credit_line/confirm")
    Object offerCreateOrderConfirm(@Body TransactionConfirmModel transactionConfirmModel, Continuation<? super Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    /**
     * Retries order creation for the given id with no body. Repeated calls post again each time.
     */
    @POST("orders/credit_line/retry/{id}")
    Object offerCreateOrderRetry(@Path("id") String id, Continuation<? super Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @GET("coupons")
    Object defaultCoupons(Continuation<? super Response<GlobalResponseModel<DataResponseModel, JobCheckMeta, CouponsPaginationModel>>> continuation);

    /**
     * Hits coordinates/{id}, the same path as mapDetails, but parses the data as an untyped
     * Object.
     */
    @GET("coordinates/{id}")
    Object news(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<Object, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * A generic GET that parses into DefaultData/DefaultMeta. Any payload beyond those models is
     * dropped by the converter.
     */
    @GET
    Object getByURL(@Url String url, Continuation<? super Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>> continuation);

    @GET
    Object serviceInfo(@Url String url, Continuation<? super Response<GlobalResponseModel<DataHtml, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Posts to services, while exchangeLimit below reads limits with GET on a per-service,
     * per-account path. Both return the same envelope.
     */
    @POST("services")
    Object exchangeLimitNew(@Body ExchangeLimitsBodyData body, Continuation<? super Response<APIResponseModel<ArrayList<NotificationModel>, DetailMeta>>> continuation);

    @GET("services/{service_id}/limit/{account_id}")
    Object exchangeLimit(@Path("service_id") String service_id, @Path("account_id") String account_id,
                         Continuation<? super Response<APIResponseModel<ArrayList<NotificationModel>, DetailMeta>>> continuation);

    /**
     * Step in the number-change flow that resends the code to the old number. sendSmsToOldNumber
     * starts the step, confirmOldPhoneNumber completes it, and the new-number calls follow the
     * same pattern.
     */
    @POST("change_number/retry/sms_code/old_number")
    Object resendCodeToOldPhoneNumber(Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>> continuation);

    @POST("change_number/confirm/old_number")
    Object confirmOldPhoneNumber(@Body PhoneChangeBodyModel body, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>> continuation);

    @POST("change_number/send/sms_code/old_number")
    Object sendSmsToOldNumber(Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>> continuation);

    @POST("orders/change_number/cancel/{order_Id}")
    Object confirmCancel(@Path("order_Id") String orderId, Continuation<? super Response<GlobalResponseModel<ConfirmCancelModel, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * A POST with no body to a caller-supplied URL. Retrofit sends an empty body.
     */
    @POST
    Object cancelPhoneNumber(@Url String url, Continuation<? super Response<GlobalResponseModel<ChangeNumberInfoModel, DefaultMeta, DefaultPagination>>> continuation);

    @POST
    Object cancelDialogBackPressed(@Url String url, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    @POST("change_number/retry/sms_code/new_number")
    Object resendCodeToNewPhoneNumber(Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>> continuation);

    @POST("change_number/send/sms_code/new_number")
    Object sendSmsToNewPhoneNumber(@Body PhoneChangeBodyModel body, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>> continuation);

    /**
     * The final confirmation. Here PhoneChangeResponseModel is the data type, whereas the earlier
     * steps carry it in the meta slot.
     */
    @POST("change_number/confirm")
    Object confirmChangePhoneNumber(@Body PhoneChangeBodyModel body, Continuation<? super Response<GlobalResponseModel<PhoneChangeResponseModel, DefaultMeta, DefaultPagination>>> continuation);

    // Exchange rates
    @GET("currencies")
    Object getCurrencies(Continuation<? super Response<APIResponseModel<ArrayList<ExchangeRatesModel>, DefaultData>>> continuation);

    /**
     * The all-currencies list comes in the three-slot envelope. The two getCurrencies variants
     * share one endpoint and differ only in the model they parse into.
     */
    @GET("currencies/all")
    Object getAllCurrencies(Continuation<? super Response<GlobalResponseModel<ExchangeRatesDataModel, DefaultMeta, DefaultPagination>>> continuation);

    @GET("currencies")
    Object getCurrenciesForWidget(Continuation<? super Response<APIResponseModel<ArrayList<ExchangeRatesWidgetModel>, DefaultData>>> continuation);

    /**
     * page is a primitive int, so the parameter is always sent. Coupons without the query go
     * through defaultCoupons.
     */
    @GET("coupons")
    Object couponsByPage(@Query("page") int count, Continuation<? super Response<GlobalResponseModel<DataResponseModel, com.veldevo.online.data.network.model.DefaultMeta, CouponsPaginationModel>>> continuation);

    /**
     * If accounId is null, account_id is omitted from the query.
     */
    @GET("accounts/cards/change_pin/get_info")
    Object changePinCardInfo(@Query("account_id") String accounId, Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>> continuation);

    @POST("accounts/cards/change_pin/send/sms_code/{accountId}")
    Object changePinCardSendSmsCode(@Path("accountId") String accountId, Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, ChangePinCardMetaResponseModel, DefaultPagination>>> continuation);

    /**
     * The SMS-confirm and PIN-confirm steps post the same body model to different endpoints, so
     * the fields they need may differ.
     */
    @POST("accounts/cards/change_pin/send/sms_code/confirm")
    Object changePinCardSmsConfirm(@Body ChangePinCardBodyModel changePinCardBodyModel, Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>> continuation);

    @POST("accounts/cards/change_pin/confirm")
    Object changePinCardConfirm(@Body ChangePinCardBodyModel changePinCardBodyModel, Continuation<? super Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * A GET that changes the default account. An HTTP cache or retry could repeat it.
     */
    @GET("accounts/{account_id}/default")
    Object setDefaultAccount(@Path("account_id") String accountId, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    @POST("accounts/cards/sms_notification")
    Object setSMSNotificationAs(@Body AccountSMSNotificationBody accountSMSNotificationBody, Continuation<? super Response<APIResponseModel<DefaultData, SMSJobCheckModel>>> continuation);

    @POST("settings/pin/change")
    Object settingsPinChange(@Body ChangePinBodyModel changePinCardBodyModel, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, ChangePinResponseModel, DefaultPagination>>> continuation);

    /**
     * Like pushToken, the meta and pagination slots are swapped relative to settingsPinChange.
     */
    @POST("settings/pin/change/confirm")
    Object settingsPinChangeConfirm(@Body ChangePinBodyModel changePinCardBodyModel, Continuation<? super Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultPagination, DefaultMeta>>> continuation);

    /**
     * The response is read as a plain String. A scalar-capable converter must be registered for
     * this to parse.
     */
    @POST("services/{qr_service_id}")
    Object dc_QR(@Path("qr_service_id") String qr_service_id, @Body DC_QR_BODY body, Continuation<? super Response<String>> continuation);

    @POST("accounts/{id}/actions_menu")
    Object account_action_menu(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<CardActionModel, CardAccountData.Meta, DefaultPagination>>> continuation);

    /**
     * The lock and unlock actions share one endpoint, with the direction carried inside the model.
     * The reply carries JobCheckMeta, which is presumably used to poll jobs/check.
     */
    @POST("accounts/cards/block")
    Object cardLockUnclock(@Body CardLockUnlockModel model, Continuation<? super Response<APIResponseModel<DefaultData, JobCheckMeta>>> continuation);

    @POST("accounts/cards/3d_secure/confirm")
    Object visa3DSecureConfirm(@Body Visa3DSecureConfirmRequestBody body, Continuation<? super Response<APIResponseModel<DefaultData, JobCheckMeta>>> continuation);

    /**
     * Starts the 3-D Secure change. visa3DSecureConfirm completes it with its own body type.
     */
    @POST("accounts/cards/3d_secure")
    Object visa3DSecure(@Body Visa3DSecureRequestBody visa3DSecureRequestBody, Continuation<? super Response<APIResponseModel<DefaultData, JobCheckMeta>>> continuation);
}
