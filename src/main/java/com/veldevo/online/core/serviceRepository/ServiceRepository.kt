/*
 * Stores data that arrives from the service (authentication metadata, category metadata, the menu,
 * tokens and user data) in the local stores and repositories handed to ServiceRepository.Base, and
 * sends the authentication model and pin code to the main side through ShareDataToMain.
 * isLocalMenuLatest reads back the menu version and editable flag that authenticationMetaModel
 * writes. Run in that order with the same model, the two checks compare the model with itself and
 * pass.
 */
package com.veldevo.online.core.serviceRepository

import com.veldevo.online.core.await
import com.veldevo.online.core.bridgeWithMain.ShareDataToMain
import com.veldevo.online.core.cryptRepository.CryptPinHashCode
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel
import com.veldevo.online.core.localRepository.MutableIsEditable
import com.veldevo.online.core.localRepository.MutableLocalAppVersion
import com.veldevo.online.core.localRepository.MutableLocalMenuVersion
import com.veldevo.online.core.localRepository.MutableMenu
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.localRepository.SaveQr
import com.veldevo.online.core.localRepository.SaveRefreshToken
import com.veldevo.online.core.localRepository.SaveSplashScreen
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.menu.CategoriesMetaRepository
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.userRepository.ServiceBadgeRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core.userRepository.model.UserModel

interface ServiceRepository {

    suspend fun authenticationMetaModel(model: AuthenticationMetaModel)

    suspend fun categoriesMeta(model: CategoriesMetaModel)

    suspend fun hasMenu(): Boolean

    suspend fun isLocalMenuLatest(model: AuthenticationMetaModel): Boolean

    suspend fun menu(response: ArrayList<ServiceMenuData>)

    suspend fun prepareToken(model: AuthenticationMetaModel, pinCode: String? = null)

    suspend fun userData(model: UserModel)

    class Base(
        private val mutableMenu: MutableMenu,
        private val mutableLocalMenuVersion: MutableLocalMenuVersion,
        private val mutableIsEditable: MutableIsEditable,
        private val saveSplashScreen: SaveSplashScreen,
        private val categoriesMetaRepository: CategoriesMetaRepository,
        private val saveRefreshToken: SaveRefreshToken,
        private val tokenRepository: TokenRepository,
        private val shareDataToMain: ShareDataToMain,
        private val cryptPinHashCode: CryptPinHashCode,
        private val pinCodeRepository: PinCodeRepository,
        private val userRepository: UserRepository,
        private val mutableLocalAppVersion: MutableLocalAppVersion,
        private val deviceRepository: DeviceRepository,
        private val saveQr: SaveQr,
        private val saveLocalData: SaveLocalData,
        private val newServiceBadge: ServiceBadgeRepository,
        private val mutableAuthenticationMetaModel: MutableAuthenticationMetaModel
    ) : ServiceRepository {

        // Saves the incoming splash, editable and menu version values that isLocalMenuLatest later
        // compares against, plus the dialog settings under the SHAKE_ACTION key.
        override suspend fun authenticationMetaModel(model: AuthenticationMetaModel) {
            saveSplashScreen.saveSplashScreenEnable(model.is_active_splash_screen)
            mutableIsEditable.save(model.isEditable)
            mutableLocalMenuVersion.save(model.menuVersion)
            saveLocalData.save(SHAKE_ACTION, model.dialogSettings)
        }

        override suspend fun categoriesMeta(model: CategoriesMetaModel) {
            categoriesMetaRepository.categoriesMeta(model)
        }

        override suspend fun hasMenu() = mutableMenu.hasMenu().await()

        // Every check runs before the results are combined, so all stores are read even when no
        // menu exists. The result is true only when all four hold. For example, if the menu and
        // versions match but the stored app version code differs from the device's after an
        // update, the result is false.
        override suspend fun isLocalMenuLatest(model: AuthenticationMetaModel): Boolean {
            val hasMenu = hasMenu()
            val appVersion =
                mutableLocalAppVersion.read(1).await() == deviceRepository.appVersionCode
            val menuVersion = mutableLocalMenuVersion.matches(model.menuVersion)
            val isEditable = mutableIsEditable.read(0).await() == model.isEditable
            return hasMenu && menuVersion && isEditable && appVersion
        }

        override suspend fun menu(list: ArrayList<ServiceMenuData>) {
            mutableMenu.save(list)
        }

        // The model is saved and shared before any token is handled. Each token field that is null
        // is skipped, so nothing is written for it.
        override suspend fun prepareToken(model: AuthenticationMetaModel, pinCode: String?) {

            // Only whether a pin was given is logged, never its value.
            log.d("prepareToken", if (pinCode == null) "pinCode absent" else "pinCode present")

            mutableAuthenticationMetaModel.save(model)
            shareDataToMain.shareAuthenticationMetaModel(model)

            model.accessToken?.let { tokenRepository.accessToken(it) }

            // The raw pin goes to the main side and to pinCodeRepository, while tokenRepository
            // receives only the Base64 form of its hash from cryptPinHashCode.
            pinCode?.let {
                shareDataToMain.sharePinCode(it)
                pinCodeRepository.save(it)
                tokenRepository.hashPinCode(cryptPinHashCode.hashWithBase64(it))
            }

            model.pushToken?.let { tokenRepository.pushToken(it) }
            model.refreshToken?.let { saveRefreshToken.save(it) }
        }

        // Splits one user model across three stores: the QR code, the full model, and the inform
        // data for the service badge.
        override suspend fun userData(model: UserModel) {
            saveQr.save(model.qrCode)
            userRepository.userModel(model)
            newServiceBadge.setData(model.inform)
        }

    }

    companion object {
        /**
         * Key under which authenticationMetaModel saves the dialog settings.
         */
        const val SHAKE_ACTION = "shake_action"
    }
}
