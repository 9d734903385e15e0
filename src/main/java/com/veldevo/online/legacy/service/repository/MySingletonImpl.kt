/*
 * Keeps the app's session and settings values for the process in one shared object. Most values
 * live only in this object's fields, while the editable flag and the refresh token go to the
 * inherited preferences storage, and the language is held in a field and also passed to the
 * inherited setter. The companion's newInstance builds the first instance and then keeps returning
 * that same one. Field initializers run after the superclass constructor, so the starting
 * language, HTTP client and password are each taken once, at construction.
 */
package com.veldevo.online.legacy.service.repository

import android.content.Context
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.service.repository.remote.api.HTTPMethods
import okhttp3.OkHttpClient

class MySingletonImpl(context: Context) : SharedPreferencesRepository(context), MySingleton {
    /**
     * Only calls the inherited clear(); none of the fields declared here are reset, so values such
     * as token or userData stay in memory after it returns.
     */
    override fun clean() {
        clear()
    }

    companion object {
        private var mySingleton: MySingletonImpl? = null

        /**
         * The first call builds and caches the instance; every later call returns the cached one
         * and ignores the context it is given.
         */
        fun newInstance(context: Context): MySingletonImpl {
            return mySingleton ?: run {
                val mySingleton = MySingletonImpl(context)
                this.mySingleton = mySingleton
                mySingleton
            }
        }
    }

    private var rawHashPin: String? = null

    private var apiMainURL: String? = null

    private var defaultAccount: AccountsData? = null

    private var isSyncBalance = false

    private var isSyncFavorites = false

    private var isSyncHistories = false

    private var isShowCouponInSettings: Boolean? = null

    private var key: String? = null

    private var pin: String? = null

    private var pushTokenHash: String? = null

    private var showedWelcomeMessage = false

    private var syncParams: AuthentificationData.SyncParams? = null

    private var token: String? = null

    private var upgradeAppStatus: Int = 0

    private var userData: UserData? = null

    /**
     * Starts as true, while the coupon flag above starts as null until its setter runs.
     */
    private var isShowCashBackSection: Boolean? = true

    /**
     * Calls super explicitly because getLanguage() is overridden below to return this very field,
     * which is still null while this initializer runs; after that, the field changes only through
     * setLanguage.
     */
    private var language: String? = super.getLanguage()

    /**
     * Built once per instance from the context; setClient can replace it or set it to null.
     */
    private var client: OkHttpClient? = HTTPMethods.getSafeOkHttpClient(context)

    /**
     * Starts as whatever getUUID() returns at construction and changes only through setPassword.
     */
    private var password: String? = getUUID()

    /**
     * Starts as an empty list; the getter hands out this same list object, so a caller that
     * changes it changes the stored list, and the setter can replace it with null.
     */
    private var addButton: ArrayList<FloatActionButton>? = ArrayList()

    private var filters: ArrayList<HistoryFilterModel.Filter> = ArrayList()

    override fun getClient(): OkHttpClient? {
        return client
    }

    override fun setClient(client: OkHttpClient?) {
        this.client = client
    }

    override fun getAPIMainURL(): String? {
        return apiMainURL
    }

    override fun setAPIMainURL(apiMainURL: String?) {
        this.apiMainURL = apiMainURL
    }

    override fun getAddButton(): ArrayList<FloatActionButton>? {
        return addButton
    }

    override fun setAddButton(addButton: ArrayList<FloatActionButton>?) {
        this.addButton = addButton
    }

    override fun getDefaultAccount(): AccountsData? {
        return defaultAccount
    }

    override fun setDefaultAccount(defaultAccount: AccountsData?) {
        this.defaultAccount = defaultAccount
    }

    // A stored "." stands for an empty PIN hash.
    override fun getHashPin(): String? {
        // Example: a stored null comes back as null, "." as "", and "ab12" unchanged; setHashPin
        // stores its argument as given, so "." stays in the field.
        return if (rawHashPin == ".") { "" } else { rawHashPin }
    }

    override fun setHashPin(hashPin: String?) {
        rawHashPin = hashPin
    }

    /**
     * No field backs this value: reads and writes go straight to the inherited getIsEditable and
     * putIsEditable.
     */
    override fun getIsEditable(): Int {
        return super.getIsEditable()
    }

    override fun setIsEditable(isEditable: Int) {
        super.putIsEditable(isEditable)
    }

    override fun getIsShowCashBackSection(): Boolean? {
        return isShowCashBackSection
    }

    override fun setIsShowCashBackSection(isShowCashBackSection: Boolean) {
        this.isShowCashBackSection = isShowCashBackSection
    }

    override fun getIsSyncBalance(): Boolean {
        return isSyncBalance
    }

    override fun setIsSyncBalance(isSyncBalance: Boolean) {
        this.isSyncBalance = isSyncBalance
    }

    override fun getIsSyncFavorites(): Boolean {
        return isSyncFavorites
    }

    override fun setIsSyncFavorites(isSyncFavorites: Boolean) {
        this.isSyncFavorites = isSyncFavorites
    }

    override fun getIsSyncHistories(): Boolean {
        return isSyncHistories
    }

    override fun setIsSyncHistories(isSyncHistories: Boolean) {
        this.isSyncHistories = isSyncHistories
    }

    override fun getIs_show_coupon_in_settings(): Boolean? {
        return isShowCouponInSettings
    }

    override fun setIs_show_coupon_in_settings(isShowCouponInSettings: Boolean) {
        this.isShowCouponInSettings = isShowCouponInSettings
    }

    override fun getKey(): String? {
        return key
    }

    override fun setKey(key: String?) {
        this.key = key
    }

    override fun getLanguage(): String? {
        return language
    }

    /**
     * The field serves later getLanguage() calls, and the superclass setter gets the same value,
     * so both hold it after this call.
     */
    override fun setLanguage(language: String?) {
        this.language = language
        super.setLanguage(language)
    }

    override fun getPassword(): String? {
        return password
    }

    override fun setPassword(password: String?) {
        this.password = password
    }

    override fun getPin(): String? {
        return pin
    }

    override fun setPin(pin: String?) {
        this.pin = pin
    }

    override fun getPushTokenHash(): String? {
        return pushTokenHash
    }

    override fun setPushTokenHash(pushTokenHash: String?) {
        this.pushTokenHash = pushTokenHash
    }

    /**
     * Like the editable flag, the refresh token has no field here; the setter passes it on to the
     * inherited setfreshToken.
     */
    override fun getRefreshToken(): String? {
        return super.getRefreshToken()
    }

    override fun setRefreshToken(refreshToken: String?) {
        super.setfreshToken(refreshToken)
    }

    override fun getShowedWelcomeMessage(): Boolean {
        return showedWelcomeMessage
    }

    override fun setShowedWelcomeMessage(showedWelcomeMessage: Boolean) {
        this.showedWelcomeMessage = showedWelcomeMessage
    }

    override fun getSyncParams(): AuthentificationData.SyncParams? {
        return syncParams
    }

    override fun setSyncParams(syncParams: AuthentificationData.SyncParams?) {
        this.syncParams = syncParams
    }

    override fun getToken(): String? {
        return token
    }

    override fun setToken(token: String?) {
        this.token = token
    }

    override fun getUpgradeAppStatus(): Int {
        return upgradeAppStatus
    }

    override fun setUpgradeAppStatus(upgradeAppStatus: Int) {
        this.upgradeAppStatus = upgradeAppStatus
    }

    override fun getUserData(): UserData? {
        return userData
    }

    override fun setUserData(userData: UserData?) {
        this.userData = userData
    }
}
