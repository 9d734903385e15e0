/*
 * Gives older callers one set of accessors for session and settings values, most of which pass
 * straight through to a MySingleton that Koin resolves lazily. The expiry and PIN-lock delay go
 * instead to the storage this class inherits. Several getters adjust what the singleton returns:
 * the hash PIN is never null, and the cashback and coupon flags read null as false. Because
 * getPassword is set from singleton, building any instance resolves the injection, so Koin must
 * already be running.
 */
package com.veldevo.online.legacy.service.repository

import android.content.Context
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import org.koin.core.context.GlobalContext
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class MySingletonRepository(context: Context) : SharedPreferencesRepository(context),
    KoinComponent {
    /**
     * The inject() delegate resolves on first access, through the Koin given by getKoin() at the
     * bottom of the class.
     */
    val singleton: MySingleton by inject()

    /**
     * Read once when the object is built, so a later setPassword on the singleton leaves this
     * value unchanged.
     */
    var getPassword: String? = singleton.getPassword()

    fun getOkHttpClient(): OkHttpClient? {
        return singleton.getClient()
    }

    fun setOkHttpClient(client: OkHttpClient?) {
        singleton.setClient(client)
    }

    /**
     * Goes to the singleton's clean(), not to this object's own inherited storage.
     */
    fun clean() {
        singleton.clean()
    }

    fun cleanSingleton() {
    }

    fun getAdd_button(): ArrayList<FloatActionButton>? {
        return singleton.getAddButton()
    }

    fun setAdd_button(addButton: ArrayList<FloatActionButton>?) {
        singleton.setAddButton(addButton)
    }

    fun getApiMainURL(): String? {
        return singleton.getAPIMainURL()
    }

    fun setApiMainURL(apiMainURL: String?) {
        singleton.setAPIMainURL(apiMainURL)
    }

    fun getAppLanguage(): String? {
        return singleton.getLanguage()
    }

    fun setAppLanguage(language: String?) {
        singleton.setLanguage(language)
    }

    fun getAppRefreshToken(): String? {
        return singleton.getRefreshToken()
    }

    fun setAppRefreshToken(refreshToken: String?) {
        singleton.setRefreshToken(refreshToken)
    }

    fun getAppSessionDelay(): Int {
        return singleton.getSessionDelay()
    }

    fun setAppSessionDelay(sessionDelay: Int) {
        singleton.setSessionDelay(sessionDelay)
    }

    fun getDefaultAccount(): AccountsData? {
        return singleton.getDefaultAccount()
    }

    fun setDefaultAccount(defaultAccount: AccountsData?) {
        singleton.setDefaultAccount(defaultAccount)
    }

    /**
     * Unlike most accessors here, expiry is read and written through this object's own superclass
     * methods, not through singleton.
     */
    fun getExpire_in(): Int {
        return super.getExpired()
    }

    fun setExpire_in(expiredIn: Int) {
        super.setExpired(expiredIn)
    }

    // A stored "." stands for an empty PIN hash.
    fun getHashPin(): String? {
        var hashPin: String? = null
        // Asks the singleton up to three times. Example: null gives "", "." gives "", and "ab12"
        // gives "ab12". The result is never null, while MySingletonImpl's own getter passes a
        // stored null on as null.
        if (singleton.getHashPin() != null && singleton.getHashPin() != ".") {
            hashPin = singleton.getHashPin()
        }
        return hashPin ?: ""
    }

    fun setHashPin(hashPin: String?) {
        singleton.setHashPin(hashPin)
    }

    fun getPin(): String? {
        return singleton.getPin()
    }

    fun setPin(pin: String?) {
        singleton.setPin(pin)
    }

    /**
     * The PIN-lock delay also uses this object's inherited storage, not the singleton.
     */
    fun getPinLockDeleay(): Int {
        return super.getPinLockDelay()
    }

    fun setPinLockDeleay(pinLockDelay: Int) {
        super.setPinLockDelay(pinLockDelay)
    }

    fun getPushTokenHash(): String? {
        return singleton.getPushTokenHash()
    }

    fun setPushTokenHash(pushTokenHash: String?) {
        singleton.setPushTokenHash(pushTokenHash)
    }

    fun getShowedWelcome(): Boolean {
        return singleton.getShowedWelcomeMessage()
    }

    fun setShowedWelcome(showedWelcome: Boolean) {
        singleton.setShowedWelcomeMessage(showedWelcome)
    }

    fun getSync_params(): AuthentificationData.SyncParams? {
        return singleton.getSyncParams()
    }

    fun setSync_params(syncParams: AuthentificationData.SyncParams?) {
        singleton.setSyncParams(syncParams)
    }

    fun getToken(): String? {
        return singleton.getToken()
    }

    fun setToken(token: String?) {
        singleton.setToken(token)
    }

    fun getUpgrade_app_status(): Int {
        return singleton.getUpgradeAppStatus()
    }

    fun setUpgrade_app_status(upgradeAppStatus: Int) {
        singleton.setUpgradeAppStatus(upgradeAppStatus)
    }

    fun getUserData(): UserData? {
        return singleton.getUserData()
    }

    fun setUserData(userData: UserData?) {
        singleton.setUserData(userData)
    }

    fun isEditable(): Int {
        return singleton.getIsEditable()
    }

    fun setEditable(editable: Int) {
        singleton.setIsEditable(editable)
    }

    fun isSyncBalance(): Boolean {
        return singleton.getIsSyncBalance()
    }

    fun setSyncBalance(syncBalance: Boolean) {
        singleton.setIsSyncBalance(syncBalance)
    }

    fun isSyncFavorites(): Boolean {
        return singleton.getIsSyncFavorites()
    }

    fun setSyncFavorites(syncFavorites: Boolean) {
        singleton.setIsSyncFavorites(syncFavorites)
    }

    fun setSyncHistories(syncHistories: Boolean) {
        singleton.setIsSyncHistories(syncHistories)
    }

    fun isSyncHistories(): Boolean {
        return singleton.getIsSyncHistories()
    }

    fun is_show_cashback_section(): Boolean {
        // A null from the singleton reads as false; a MySingletonImpl starts this flag as true, so
        // it reads true there until it is set otherwise.
        return singleton.getIsShowCashBackSection() ?: false
    }

    fun set_show_cashback_section(showCashBackSection: Boolean) {
        singleton.setIsShowCashBackSection(showCashBackSection)
    }

    fun is_show_coupon_in_settings(): Boolean {
        // Same mapping: MySingletonImpl keeps this flag null until its setter runs, so a fresh
        // instance reads false here.
        return singleton.getIs_show_coupon_in_settings() ?: false
    }

    fun set_show_coupon_in_settings(showCouponInSettings: Boolean) {
        singleton.setIs_show_coupon_in_settings(showCouponInSettings)
    }

    // Property views of the accessors above for the callers that use property syntax; the JVM
    // names keep them apart from the get/set functions of the same names.
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)

    var pin: String?
        @JvmName("pinValue") get() = getPin()
        @JvmName("pinValue") set(value) = setPin(value)

    /**
     * Reads go through getHashPin, so null and "." both come back as "", while writes store the
     * value unchanged.
     */
    var hashPin: String?
        @JvmName("hashPinValue") get() = getHashPin()
        @JvmName("hashPinValue") set(value) = setHashPin(value)

    var userData: UserData?
        @JvmName("userDataValue") get() = getUserData()
        @JvmName("userDataValue") set(value) = setUserData(value)

    var showedWelcome: Boolean
        @JvmName("showedWelcomeValue") get() = getShowedWelcome()
        @JvmName("showedWelcomeValue") set(value) = setShowedWelcome(value)

    /**
     * On the JVM a Boolean property named isSyncBalance gets a getter named isSyncBalance(), which
     * has the same signature as the function above; the JVM names avoid that clash, and the same
     * holds for isSyncHistories.
     */
    var isSyncBalance: Boolean
        @JvmName("syncBalanceValue") get() = isSyncBalance()
        @JvmName("syncBalanceValue") set(value) = setSyncBalance(value)

    var isSyncHistories: Boolean
        @JvmName("syncHistoriesValue") get() = isSyncHistories()
        @JvmName("syncHistoriesValue") set(value) = setSyncHistories(value)

    /**
     * Read-only: the list is replaced through setAdd_button, or changed through the list object
     * this getter returns.
     */
    val add_button: ArrayList<FloatActionButton>?
        @JvmName("addButtonValue") get() = getAdd_button()

    val sync_params: AuthentificationData.SyncParams?
        @JvmName("syncParamsValue") get() = getSync_params()

    /**
     * inject resolves from the Koin instance held by GlobalContext, so that instance must be
     * started before singleton is first touched. This happens during construction.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
