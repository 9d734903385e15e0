/*
 * Declares the wallet backend's HTTP calls for Retrofit, grouped by path prefix: auth and PIN
 * reset, users, reference lists, map coordinates, credit line orders, coupons, phone-number
 * change, currencies and card actions. Replies use two envelopes: APIResponseModel with data and
 * meta slots, and GlobalResponseModel with data, meta and pagination slots. DefaultData and
 * DefaultMeta each exist in two packages. Unqualified DefaultData is the data.network one and
 * unqualified DefaultMeta is the core.network one, while the other two are written out in full.
 * The parameters are nullable, but Retrofit throws before sending when a @Body, @Path or @Url
 * value is null. Only a null @Query is dropped.
 */
package com.veldevo.online.data.network

import com.veldevo.online.common_api.auth.model.AuthPhoneModel
import com.veldevo.online.common_api.auth.model.CodeModel
import com.veldevo.online.common_api.auth.model.ConfirmModel
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.common_api.auth.model.PhoneModel
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.common_api.jobcheck.model.JobCheckResponseModel
import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultData
import com.veldevo.online.data.network.model.ExchangeLimitsBodyData
import com.veldevo.online.legacy.mvvm.module.credit.model.CreditTransactionModel
import com.veldevo.online.legacy.mvvm.module.credit.model.DetailMeta
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferStepsModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersCities
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersInfoModel
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionConfirmModel
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionCreateResponseModel
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.NotificationModel
import com.veldevo.online.legacy.mvvm.module.profile.ar.model.ARMetaModel
import com.veldevo.online.legacy.service.model.BankContactItemData
import com.veldevo.online.legacy.service.model.CardAccountData
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.model.JobStatusData
import com.veldevo.online.legacy.service.model.authentication.AuthHello
import com.veldevo.online.legacy.service.model.authentication.AuthResetConfirmData
import com.veldevo.online.legacy.service.model.authentication.AuthVerPhone
import com.veldevo.online.main.model.PushBodyModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardBodyModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.model.AccountSMSNotificationBody
import com.veldevo.online.modules.account_actions.model.CardActionModel
import com.veldevo.online.modules.account_actions.model.CardLockUnlockModel
import com.veldevo.online.modules.account_actions.model.JobCheckMeta
import com.veldevo.online.modules.account_actions.model.SMSJobCheckModel
import com.veldevo.online.modules.account_actions.model.Visa3DSecureConfirmRequestBody
import com.veldevo.online.modules.account_actions.model.Visa3DSecureRequestBody
import com.veldevo.online.modules.ar_calendar.model.ARMediaJsonModel
import com.veldevo.online.modules.currency_exchange.model.ExchangeRatesModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.ExchangeRatesDataModel
import com.veldevo.online.modules.main_notification.details.model.ChangeNumberInfoModel
import com.veldevo.online.modules.main_notification.details.model.ConfirmCancelModel
import com.veldevo.online.modules.map.model.DataModel
import com.veldevo.online.modules.map.model.MapFilterModel
import com.veldevo.online.modules.map.model.Meta
import com.veldevo.online.modules.more.help.model.FAQModel
import com.veldevo.online.modules.more.help.model.HelpMetaModel
import com.veldevo.online.modules.more_coupons.model.CouponsPaginationModel
import com.veldevo.online.modules.more_coupons.model.DataResponseModel
import com.veldevo.online.modules.qr.model.DC_QR_BODY
import com.veldevo.online.modules.new_service.model.DataHtml
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeBodyModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.referral.model.ReferralModel
import com.veldevo.online.modules.settings_change_pin.model.ChangePinBodyModel
import com.veldevo.online.modules.settings_change_pin.model.ChangePinResponseModel
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit API for the wallet backend. Each method taking a Continuation is a Kotlin suspend call.
 * Relative paths resolve against the Retrofit base URL. Wrapping the result in Response means
 * non-2xx statuses return normally, so callers must check isSuccessful() and the error body
 * themselves. Only network and conversion failures throw.
 */
interface EWalletService {

    /**
     * Sends the device description and returns AuthHello. It is paired with refresh below, which
     * posts the same DeviceModel but expects AuthMeta in the meta slot.
     */
    @POST("auth/hello")
    suspend fun authHello(@Body body: DeviceModel?): Response<APIResponseModel<DefaultData, AuthHello>>

    /**
     * A null device makes Retrofit throw before any request is sent, even though the parameter
     * type allows null.
     */
    @POST("refresh")
    suspend fun refresh(@Body device: DeviceModel?): Response<APIResponseModel<DefaultData, AuthMeta>>

    /**
     * The PIN is sent as a HashCodeModel, and a success returns the user plus the authentication
     * meta. Non-2xx results still arrive as a Response.
     */
    @POST("auth/pin")
    suspend fun authenticatePinCode(@Body hashCodeModel: HashCodeModel?): Response<APIResponseModel<UserModel, AuthenticationMetaModel>>

    /**
     * Uses the same envelope as pinRegister and authenticatePinCode, so a successful call yields a
     * UserModel and an AuthenticationMetaModel just as a login does. Only the path and the
     * CodeModel body differ.
     */
    @POST("reset/pin/register")
    suspend fun resetPinRegister(@Body codeModel: CodeModel?): Response<APIResponseModel<UserModel, AuthenticationMetaModel>>

    /**
     * Has no request body. Retrofit sends an empty POST, and the server decides what to reset from
     * the request alone.
     */
    @POST("reset/pin")
    suspend fun resetPinCode(): Response<APIResponseModel<DefaultData, ConfirmModel>>

    /**
     * The path sits under reset/pin, the endpoint resetPinCode posts to, and the reply is parsed
     * into AuthResetConfirmData in the meta slot. resetPinConfirmInn sends the same HashCodeModel
     * to a sub-path but reads the three-slot envelope.
     */
    @POST("reset/pin/confirm")
    suspend fun resetPinConfirm(@Body hashCodeModel: HashCodeModel?): Response<APIResponseModel<DefaultData, AuthResetConfirmData>>

    /**
     * Uses the core GlobalResponseModel envelope with three type slots, unlike the two-slot
     * APIResponseModel next to it. The two models must not be swapped, or conversion of the
     * response will fail.
     */
    @POST("reset/pin/confirm/inn")
    suspend fun resetPinConfirmInn(@Body hashCodeModel: HashCodeModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, AuthResetConfirmData, DefaultPagination>>

    /**
     * Posts to the same endpoint as authPh below. The two differ only in how the reply is parsed.
     * Changes to the server contract for auth/phone must be applied to both.
     */
    @POST("auth/phone")
    suspend fun authPhone(@Body phoneModel: PhoneModel?): Response<APIResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData>>

    /**
     * This overload takes a typed model. The overload further down takes a raw okhttp RequestBody
     * for the same endpoint, so callers choose by argument type.
     */
    @POST("auth/phone/confirm")
    suspend fun authPhoneConfirm(@Body hashCodeModel: HashCodeModel?): Response<APIResponseModel<DefaultData, AuthVerPhone>>

    /**
     * The data slot is the core DefaultData, ConfirmPhoneData sits in the meta slot and
     * DefaultPagination fills the third slot. authPhone parses the same reply into the two-slot
     * APIResponseModel.
     */
    @POST("auth/phone")
    suspend fun authPh(@Body phoneModel: PhoneModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, AuthPhoneModel.ConfirmPhoneData, DefaultPagination>>

    /**
     * Raw RequestBody overload. Retrofit sends its bytes and content type unchanged, so the caller
     * owns the encoding.
     */
    @POST("auth/phone/confirm")
    suspend fun authPhoneConfirm(@Body hashCodeModel: RequestBody?): Response<APIResponseModel<DefaultData, AuthVerPhone>>

    /**
     * Has no body. Which phone gets the code comes from the request context, not the arguments.
     */
    @POST("auth/phone/code/resend")
    suspend fun resend(): Response<APIResponseModel<DefaultData, AuthPhoneModel.ConfirmPhoneData>>

    /**
     * Note the type order here. Pagination sits in the meta slot and meta in the pagination slot,
     * the reverse of most other GlobalResponseModel uses.
     */
    @POST("push_token")
    suspend fun pushToken(@Body pushData: PushBodyModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultPagination, DefaultMeta>>

    /**
     * Sends a CodeModel like resetPinRegister and parses the same UserModel plus
     * AuthenticationMetaModel reply, so both can share the handling of a successful result.
     */
    @POST("register/pin")
    suspend fun pinRegister(@Body codeModel: CodeModel?): Response<APIResponseModel<UserModel, AuthenticationMetaModel>>

    /**
     * Takes a prebuilt RequestBody, so multipart or other encodings are decided by the caller.
     */
    @POST("users")
    suspend fun users(@Body requestBody: RequestBody?): Response<APIResponseModel<UserModel, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * A GET with no parameters. The user comes back in the data slot and AuthenticationMetaModel
     * in the meta slot, the same pair that authenticatePinCode returns.
     */
    @GET("users/main")
    suspend fun mainUserData(): Response<APIResponseModel<UserModel, AuthenticationMetaModel>>

    /**
     * The data slot is a plain String, so the converter reads the data field as a string value.
     * Meta uses the data.network DefaultMeta, not the imported core one.
     */
    @POST("users/delete/photo")
    suspend fun deleteUserPhoto(): Response<APIResponseModel<String, com.veldevo.online.data.network.model.DefaultMeta>>

    @GET
    suspend fun loadFile(@Url url: String?): Response<ResponseBody>

    /**
     * The URL is supplied by the caller, so the same parser serves any endpoint that returns a
     * DictionaryExtendedData list.
     */
    @GET
    suspend fun branches(@Url url: String?): Response<GlobalResponseModel<ArrayList<DictionaryExtendedData>, DefaultMeta, DefaultPagination>>

    /**
     * Same endpoint as jobCheck below. This form parses into the older JobStatusData envelope.
     */
    @POST("jobs/check")
    suspend fun oldJobCheck(@Body body: JobCheckBody?): Response<GlobalResponseModel<ArrayList<JobStatusData>, DefaultMeta, DefaultPagination>>

    /**
     * A generic variant of the job check. The payload type T has no argument that fixes it.
     */
    @POST("jobs/check")
    suspend fun <T> jobCheck(@Body body: JobCheckBody?): Response<APIResponseModel<ArrayList<JobCheckResponseModel<T>>, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * If type is null, Retrofit omits the query parameter instead of sending an empty value.
     */
    @GET("contacts")
    suspend fun contacts(@Query("type") type: String?): Response<GlobalResponseModel<List<BankContactItemData>, HelpMetaModel, DefaultPagination>>

    /**
     * The unqualified DefaultMeta here is the imported core.network one, as in every unqualified
     * use in this interface.
     */
    @GET("faqs")
    suspend fun faqs(): Response<GlobalResponseModel<List<FAQModel>, DefaultMeta, DefaultPagination>>

    /**
     * Menu categories arrive as an ArrayList of ServiceMenuData, with CategoriesMetaModel as meta.
     */
    @GET("categories")
    suspend fun categories(): Response<APIResponseModel<ArrayList<ServiceMenuData>, CategoriesMetaModel>>

    /**
     * The list form of coordinates. mapDetails and news read single entries from coordinates/{id},
     * offerBranches reads coordinates/{city_id}/branches, and the two calls below read
     * coordinates/types and coordinates/schedules.
     */
    @GET("coordinates")
    suspend fun coordinates(): Response<APIResponseModel<DataModel, Meta>>

    /**
     * The id is path-encoded by Retrofit, so a slash in it is escaped rather than adding a path
     * segment. The same path is also requested by news, which uses a different envelope.
     */
    @GET("coordinates/{id}")
    suspend fun mapDetails(@Path("id") id: String?): Response<APIResponseModel<DetailApiObject.Data, DetailMeta>>

    /**
     * Filter types and schedules share one reply type, ArrayList<MapFilterModel>, so the same
     * parsing serves both map filters.
     */
    @GET("coordinates/types")
    suspend fun mapsType(): Response<APIResponseModel<ArrayList<MapFilterModel>, com.veldevo.online.data.network.model.DefaultMeta>>

    @GET("coordinates/schedules")
    suspend fun mapsSchedules(): Response<APIResponseModel<ArrayList<MapFilterModel>, com.veldevo.online.data.network.model.DefaultMeta>>

    // Referral
    @GET("referrals/active")
    suspend fun getReferralEmployee(): Response<APIResponseModel<ReferralModel, DefaultData>>

    // AR - Calendar

    @GET("ar/calendar")
    suspend fun getARCalendarFiles(): Response<GlobalResponseModel<ArrayList<ARMediaJsonModel>, ARMetaModel, DefaultPagination>>


    // Credit line offers
    @GET("offers/{offer_id}/service")
    suspend fun offerSteps(@Path("offer_id") offer_id: String?): Response<APIResponseModel<OfferStepsModel, DefaultData>>

    /**
     * The caller supplies a full or relative URL. The response is OffersInfoModel, whatever path
     * is given.
     */
    @GET
    suspend fun getOfferInfo(@Url url: String?): Response<APIResponseModel<OffersInfoModel, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * Not a suspend call. It returns a Call that must be executed or enqueued, and each Call can
     * run only once.
     */
    @GET("coordinates/{city_id}/branches")
    fun offerBranches(@Path("city_id") city_id: String?): Call<APIResponseModel<ArrayList<OfferBranchesModel>, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * Also a plain Call, with a caller-supplied URL. The same single-use rule applies.
     */
    @GET
    fun offerCities(@Url url: String?): Call<APIResponseModel<OffersCities, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * The first of three credit line order calls. Create posts the CreditTransactionModel, confirm
     * posts a TransactionConfirmModel, and retry posts nothing but an id in the path.
     */
    @POST("orders/credit_line/create")
    suspend fun offerCreateOrder(@Body creditTransactionModel: CreditTransactionModel?): Response<APIResponseModel<TransactionCreateResponseModel, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * Returns no typed result, because the data slot is DefaultData. A caller learns the outcome
     * from the HTTP status and the envelope alone.
     */
    @POST("orders/credit_line/confirm")
    suspend fun offerCreateOrderConfirm(@Body transactionConfirmModel: TransactionConfirmModel?): Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * Retries order creation for the given id with no body. Repeated calls post again each time.
     */
    @POST("orders/credit_line/retry/{id}")
    suspend fun offerCreateOrderRetry(@Path("id") id: String?): Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>

    /**
     * The first coupon page, sent without a page query; couponsByPage adds one. Meta here is
     * JobCheckMeta, while couponsByPage parses meta as the data.network DefaultMeta, so the same
     * path yields two different meta types.
     */
    @GET("coupons")
    suspend fun defaultCoupons(): Response<GlobalResponseModel<DataResponseModel, JobCheckMeta, CouponsPaginationModel>>

    /**
     * Hits coordinates/{id}, the same path as mapDetails, but parses the data as an untyped
     * Object.
     */
    @GET("coordinates/{id}")
    suspend fun news(@Path("id") id: String?): Response<GlobalResponseModel<Any, DefaultMeta, DefaultPagination>>

    /**
     * A generic GET that parses into DefaultData/DefaultMeta. Any payload beyond those models is
     * dropped by the converter.
     */
    @GET
    suspend fun getByURL(@Url url: String?): Response<APIResponseModel<DefaultData, com.veldevo.online.data.network.model.DefaultMeta>>

    @GET
    suspend fun serviceInfo(@Url url: String?): Response<GlobalResponseModel<DataHtml, DefaultMeta, DefaultPagination>>

    /**
     * Posts to services, while exchangeLimit below reads limits with GET on a per-service,
     * per-account path. Both return the same envelope.
     */
    @POST("services")
    suspend fun exchangeLimitNew(@Body body: ExchangeLimitsBodyData?): Response<APIResponseModel<ArrayList<NotificationModel>, DetailMeta>>

    /**
     * Each value fills its own path segment, and either being null makes Retrofit throw before
     * sending. Example: service_id "7" and account_id "42" give services/7/limit/42.
     */
    @GET("services/{service_id}/limit/{account_id}")
    suspend fun exchangeLimit(@Path("service_id") service_id: String?, @Path("account_id") account_id: String?): Response<APIResponseModel<ArrayList<NotificationModel>, DetailMeta>>

    /**
     * Step in the number-change flow that resends the code to the old number. sendSmsToOldNumber
     * starts the step, confirmOldPhoneNumber completes it, and the new-number calls follow the
     * same pattern.
     */
    @POST("change_number/retry/sms_code/old_number")
    suspend fun resendCodeToOldPhoneNumber(): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>

    /**
     * Confirms the old number with a PhoneChangeBodyModel. The reply keeps
     * PhoneChangeResponseModel in the meta slot, like the send and resend calls around it.
     */
    @POST("change_number/confirm/old_number")
    suspend fun confirmOldPhoneNumber(@Body body: PhoneChangeBodyModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>

    /**
     * A POST with no body, unlike sendSmsToNewPhoneNumber, which carries a PhoneChangeBodyModel.
     */
    @POST("change_number/send/sms_code/old_number")
    suspend fun sendSmsToOldNumber(): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>

    @POST("orders/change_number/cancel/{order_Id}")
    suspend fun confirmCancel(@Path("order_Id") orderId: String?): Response<GlobalResponseModel<ConfirmCancelModel, DefaultMeta, DefaultPagination>>

    /**
     * A POST with no body to a caller-supplied URL. Retrofit sends an empty body.
     */
    @POST
    suspend fun cancelPhoneNumber(@Url url: String?): Response<GlobalResponseModel<ChangeNumberInfoModel, DefaultMeta, DefaultPagination>>

    /**
     * A POST with no body to a caller-supplied URL, parsed into the core DefaultData.
     * cancelPhoneNumber makes the same kind of call but reads ChangeNumberInfoModel.
     */
    @POST
    suspend fun cancelDialogBackPressed(@Url url: String?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The new-number counterpart of resendCodeToOldPhoneNumber, with the same three-slot envelope
     * and no body.
     */
    @POST("change_number/retry/sms_code/new_number")
    suspend fun resendCodeToNewPhoneNumber(): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>

    @POST("change_number/send/sms_code/new_number")
    suspend fun sendSmsToNewPhoneNumber(@Body body: PhoneChangeBodyModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, PhoneChangeResponseModel, DefaultPagination>>

    /**
     * The final confirmation. Here PhoneChangeResponseModel is the data type, whereas the earlier
     * steps carry it in the meta slot.
     */
    @POST("change_number/confirm")
    suspend fun confirmChangePhoneNumber(@Body body: PhoneChangeBodyModel?): Response<GlobalResponseModel<PhoneChangeResponseModel, DefaultMeta, DefaultPagination>>

    // Exchange rates
    @GET("currencies")
    suspend fun getCurrencies(): Response<APIResponseModel<ArrayList<ExchangeRatesModel>, DefaultData>>

    /**
     * The all-currencies list comes in the three-slot envelope. The two getCurrencies variants
     * share one endpoint and differ only in the model they parse into.
     */
    @GET("currencies/all")
    suspend fun getAllCurrencies(): Response<GlobalResponseModel<ExchangeRatesDataModel, DefaultMeta, DefaultPagination>>

    /**
     * Uses the same currencies path as getCurrencies, but parses the items into
     * ExchangeRatesWidgetModel, so one server reply feeds two models.
     */
    @GET("currencies")
    suspend fun getCurrenciesForWidget(): Response<APIResponseModel<ArrayList<ExchangeRatesWidgetModel>, DefaultData>>

    /**
     * page is a primitive int, so the parameter is always sent. Coupons without the query go
     * through defaultCoupons.
     */
    @GET("coupons")
    suspend fun couponsByPage(@Query("page") count: Int): Response<GlobalResponseModel<DataResponseModel, com.veldevo.online.data.network.model.DefaultMeta, CouponsPaginationModel>>

    /**
     * If accounId is null, account_id is omitted from the query.
     */
    @GET("accounts/cards/change_pin/get_info")
    suspend fun changePinCardInfo(@Query("account_id") accounId: String?): Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>

    /**
     * Here accountId goes in the path, while changePinCardInfo sends it as a query. A null value
     * therefore throws here but is simply omitted there.
     */
    @POST("accounts/cards/change_pin/send/sms_code/{accountId}")
    suspend fun changePinCardSendSmsCode(@Path("accountId") accountId: String?): Response<GlobalResponseModel<ChangePinCardResponseDataModel, ChangePinCardMetaResponseModel, DefaultPagination>>

    /**
     * The SMS-confirm and PIN-confirm steps post the same body model to different endpoints, so
     * the fields they need may differ.
     */
    @POST("accounts/cards/change_pin/send/sms_code/confirm")
    suspend fun changePinCardSmsConfirm(@Body changePinCardBodyModel: ChangePinCardBodyModel?): Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>

    @POST("accounts/cards/change_pin/confirm")
    suspend fun changePinCardConfirm(@Body changePinCardBodyModel: ChangePinCardBodyModel?): Response<GlobalResponseModel<ChangePinCardResponseDataModel, DefaultMeta, DefaultPagination>>

    /**
     * A GET that changes the default account. An HTTP cache or retry could repeat it.
     */
    @GET("accounts/{account_id}/default")
    suspend fun setDefaultAccount(@Path("account_id") accountId: String?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * The reply's meta is SMSJobCheckModel, unlike the card actions below, which return
     * JobCheckMeta.
     */
    @POST("accounts/cards/sms_notification")
    suspend fun setSMSNotificationAs(@Body accountSMSNotificationBody: AccountSMSNotificationBody?): Response<APIResponseModel<DefaultData, SMSJobCheckModel>>

    /**
     * The body parameter is named changePinCardBodyModel, but its type is ChangePinBodyModel, the
     * settings model, not the ChangePinCardBodyModel used by the card PIN calls.
     */
    @POST("settings/pin/change")
    suspend fun settingsPinChange(@Body changePinCardBodyModel: ChangePinBodyModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, ChangePinResponseModel, DefaultPagination>>

    /**
     * Like pushToken, the meta and pagination slots are swapped relative to settingsPinChange.
     */
    @POST("settings/pin/change/confirm")
    suspend fun settingsPinChangeConfirm(@Body changePinCardBodyModel: ChangePinBodyModel?): Response<GlobalResponseModel<com.veldevo.online.core.network.model.DefaultData, DefaultPagination, DefaultMeta>>

    /**
     * The response is read as a plain String. A scalar-capable converter must be registered for
     * this to parse.
     */
    @POST("services/{qr_service_id}")
    suspend fun dc_QR(@Path("qr_service_id") qr_service_id: String?, @Body body: DC_QR_BODY?): Response<String>

    /**
     * A POST with only the account id in the path. The reply carries CardActionModel as data and
     * the nested CardAccountData.Meta type as meta.
     */
    @POST("accounts/{id}/actions_menu")
    suspend fun account_action_menu(@Path("id") id: String?): Response<GlobalResponseModel<CardActionModel, CardAccountData.Meta, DefaultPagination>>

    /**
     * The lock and unlock actions share one endpoint, with the direction carried inside the model.
     * The reply carries JobCheckMeta, which is presumably used to poll jobs/check.
     */
    @POST("accounts/cards/block")
    suspend fun cardLockUnclock(@Body model: CardLockUnlockModel?): Response<APIResponseModel<DefaultData, JobCheckMeta>>

    /**
     * Returns the same JobCheckMeta reply as visa3DSecure and cardLockUnclock, so all three card
     * changes are answered in one shape.
     */
    @POST("accounts/cards/3d_secure/confirm")
    suspend fun visa3DSecureConfirm(@Body body: Visa3DSecureConfirmRequestBody?): Response<APIResponseModel<DefaultData, JobCheckMeta>>

    /**
     * Starts the 3-D Secure change. visa3DSecureConfirm completes it with its own body type.
     */
    @POST("accounts/cards/3d_secure")
    suspend fun visa3DSecure(@Body visa3DSecureRequestBody: Visa3DSecureRequestBody?): Response<APIResponseModel<DefaultData, JobCheckMeta>>
}
