/*
 * Answers NativeRepository from JVM system properties and reads them again on every call, so the
 * instance caches nothing. It also adds fixed relative API paths that only callers holding this
 * concrete type can reach. The paths have no leading slash, so Retrofit resolves them under the
 * path of the base URL. A path that ends in a slash makes any text joined after it a further path
 * segment.
 */
package com.veldevo.online.core.nativeRepository;

/**
 * Reads the values from the settings of this installation (system properties); the server address
 * defaults to the bank server on this machine.
 */
public class NativeRepositoryImpl implements NativeRepository {
    /**
     * The property names are public so the code that sets the properties can use the same keys.
     * Each getter below falls back to its own default when its property is unset.
     */
    public static final String BASE_URL = "bank.baseUrl";
    public static final String TOKEN_SECRET = "bank.firstTokenSecret";
    public static final String SMS_SECRET = "bank.secretKey";
    public static final String KEY_ALIAS = "bank.keyAlias";
    public static final String PREFS_KEY_SUFFIX = "bank.prefsKeySuffix";

    public NativeRepositoryImpl() {
    }

    @Override
    public String getBaseUrl() {
        // Retrofit requires a base URL that ends in a slash, as the default does, so a value set
        // for this property must end in one too. NetworkRepository.Base reads it only once, when
        // it first builds its Retrofit, so changing the property later does not affect a Retrofit
        // already built.
        return System.getProperty(BASE_URL, "http://127.0.0.1:8480/api/v2.6/");
    }

    @Override
    public String getA() {
        return System.getProperty(TOKEN_SECRET, "");
    }

    @Override
    public String getAl() {
        // When the property is unset, every installation uses this same default alias.
        return System.getProperty(KEY_ALIAS, "biometric_key");
    }

    @Override
    public String getK() {
        return System.getProperty(PREFS_KEY_SUFFIX, "");
    }

    @Override
    public String secretKey() {
        return System.getProperty(SMS_SECRET, "");
    }

    /** No native signature library here: the data comes back as it went in. */
    @Override
    public String checkSignature(String data) {
        return data;
    }

    /**
     * This is the only path in the NativeRepository interface; the paths below exist on this class
     * alone.
     */
    @Override
    public String getRequestExchanges() {
        return "currencies";
    }

    /**
     * One endpoint path per request follows. Several share a prefix and differ only by a trailing
     * confirm, retry or register segment.
     */
    public String getRegAuthFirst() {
        return "auth/hello";
    }

    public String getRegAuthSendPhone() {
        return "auth/phone";
    }

    public String getRegAuthVerCode() {
        return "auth/phone/confirm";
    }

    public String getRegAuthRegPinCode() {
        return "register/pin";
    }

    public String getRegAuthRegAuthCode() {
        return "auth/pin";
    }

    public String getRequestResetPin() {
        return "reset/pin";
    }

    public String getRequestResetPinConfirm() {
        return "reset/pin/confirm";
    }

    public String getRequestResetRegPinCode() {
        return "reset/pin/register";
    }

    public String getRequestAccessToken() {
        return "refresh";
    }

    public String getRequestMainUserData() {
        return "users/main";
    }

    public String getRequestAllServices() {
        return "categories";
    }

    public String getPostPushFirebaseToken() {
        return "push_token";
    }

    /**
     * Ends in a slash, so any text appended to it becomes the next segment under services.
     */
    public String getRequestAllDataOfService() {
        return "services/";
    }

    public String getRequestTransactionBalance() {
        return "services/balance";
    }

    public String getRequestToCreateNewTransactionDocument() {
        return "transactions/create";
    }

    public String getRequestTransactionConfirmSms() {
        return "transactions/confirm";
    }

    public String getRequestNewSmsForTransactionConfirm() {
        return "transactions/confirm/retry";
    }

    public String getRequestTransactionsReciept() {
        return "transactions/receipt";
    }

    public String getRequestTransactionsHistory() {
        return "transactions/histories";
    }

    public String getRequestFavoritesAdd() {
        return "favorites/add";
    }

    public String getRequestTemplatesList() {
        return "favorites";
    }

    public String getTransfers() {
        return "orders/transfers/";
    }

    public String getOrderCredit() {
        return "orders/credits";
    }

    public String getOrderCreditConfirm() {
        return "orders/credits/confirm";
    }

    /**
     * getDeposit and getRequestUserBalance return the same accounts/ prefix, so the path alone
     * does not tell their requests apart.
     */
    public String getDeposit() {
        return "accounts/";
    }

    public String getRequestUserBalance() {
        return "accounts/";
    }

    public String getCardInfo(String accountId) {
        return "accounts/";
    }

    public String getCardAttach() {
        return "accounts/cards/attach";
    }

    public String getCardAttachConfirm() {
        return "accounts/cards/confirm";
    }

    public String getCardAttachRetry() {
        return "accounts/cards/retry";
    }

    public String getCardBlockUnblock() {
        return "accounts/cards/block";
    }

    public String getCardBlockUnblockConfirm() {
        return "accounts/cards/block/confirm";
    }

    public String getCardColors() {
        return "accounts/cards/colors";
    }

    /**
     * The trailing slash makes this a prefix, unlike the attach, retry and block card paths beside
     * it.
     */
    public String getCardDetach() {
        return "accounts/cards/detach/";
    }

    public String getCardStatus() {
        return "jobs/check";
    }

    public String getAccountStatement() {
        return "orders/accounts/";
    }

    public String getCreditStatement() {
        return "orders/credits/";
    }

    public String getDetailInfoOfOrderedCard() {
        return "orders/cards/types/";
    }

    /**
     * The list and detail getters return the same merchants/ prefix, so the path alone does not
     * tell the two requests apart.
     */
    public String getCashbackList() {
        return "merchants/";
    }

    public String getCashbackDetail() {
        return "merchants/";
    }

    public String getCashackCarousel() {
        return "merchants/popular";
    }

    public String getNews() {
        return "news";
    }

    public String getNotifications() {
        return "notifications";
    }

    public String getRequestCoordinates() {
        return "coordinates";
    }

    public String getRequestSettingsListOfNotifications() {
        return "settings/notifications";
    }

    public String getRequestChangePin() {
        return "settings/pin/change";
    }

    public String getRequestChangePinConfirm() {
        return "settings/pin/change/confirm";
    }

    public String getRequestSetingsEmail() {
        return "settings/email/attach";
    }

    public String getRequestSetingsEmailConfirm() {
        return "settings/email/attach/confirm";
    }

    public String getRequestSettingsEmailDetach() {
        return "settings/email/detach";
    }

    public String getRequestSettingsEmailDetachConfirm() {
        return "settings/email/detach/confirm";
    }

    public String getRequestProfileSavedata() {
        return "users";
    }

    public String getLogOutAPI() {
        return "logOut";
    }

    public String getRequestLicense() {
        return "license";
    }

    /**
     * These two paths start with user/ in the singular, while the profile path above uses users.
     */
    public String getRequestForUserIdentification() {
        return "user/identification/info";
    }

    public String getRequestForUserIdentificationConfirm() {
        return "user/identification/confirm";
    }

    public String getRequestAttestation() {
        return "attestations/limits";
    }
}
