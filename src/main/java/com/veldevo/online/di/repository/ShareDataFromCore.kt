/*
 * Passes session data pushed from the core module into the legacy MySingleton store and into
 * TokenRepository and ServiceRepository, so both sides see the same token, PIN hash, user and
 * button state. Each share call writes straight through to the injected stores and keeps nothing
 * in this class. Account data is attached to the user MySingleton already holds, so shareUserData
 * has to run before sharedAccountData.
 */
package com.veldevo.online.di.repository

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.data.repository.ServiceRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.repository.MySingleton
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

class ShareDataFromCore: ShareDataToMain, KoinComponent {
    /**
     * Dependencies are resolved from the Koin instance that KoinJavaComponent returns.
     */
    override fun getKoin(): Koin {
        return KoinJavaComponent.getKoin()
    }
    /**
     * Resolved lazily on first use through the Koin instance above, so Koin must be started before
     * any share call.
     */
    private val mySingleton: MySingleton by inject<MySingleton>()
    private val tokenRepository: TokenRepository by inject<TokenRepository>()
    private val serviceRepository: ServiceRepository by inject<ServiceRepository>()
    override fun shareAccessToken(accessToken: String) {
        mySingleton.setToken(accessToken)
        tokenRepository.setToken(accessToken)
    }

    override fun shareAuthenticationMetaModel(authenticationMetaModel: AuthenticationMetaModel) {
        // A null access token leaves both stored tokens unchanged, but the push token hash,
        // editable flag and meta model below are still overwritten.
        authenticationMetaModel.accessToken?.let {
            mySingleton.setToken(it)
            tokenRepository.setToken(it)
        }
        mySingleton.setPushTokenHash(authenticationMetaModel.pushToken)
        mySingleton.setIsEditable(authenticationMetaModel.isEditable)
        serviceRepository.setAuthenticationMetaModel(authenticationMetaModel)
    }

    override fun shareCategories(categories: ArrayList<ServiceMenuData>) {
        // Categories are not kept on this side
    }

    override fun shareHashPinCode(hashPinCode: String) {
        // TokenRepository gets the hash with a leading dot and MySingleton gets it bare, so abc is
        // stored as .abc in one and abc in the other.
        tokenRepository.setHashPinCode(".$hashPinCode")
        mySingleton.setHashPin(hashPinCode)
    }

    override fun sharePinCode(pin: String) {
        mySingleton.setPin(pin)
    }

    override fun shareUserData(userData: UserModel) {
        mySingleton.setUserData(UserData.generateUserData(userData))
    }

    override fun sharedAccountData(list: List<AccountsData>) {
        // If MySingleton holds no user yet, the list is dropped; otherwise the accounts are
        // replaced by a new ArrayList copy of the list.
        mySingleton.getUserData()?.accountsData = ArrayList(list)
    }

    override fun sharedAddButton(data: ArrayList<FloatActionButton>) {
        mySingleton.setAddButton(data)
    }

}
