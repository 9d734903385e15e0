/*
 * Drives the PIN login screen. It fills in the greeting text and user photo, decides whether the
 * biometric option is offered, and turns a PIN into a request for the main user data. The PIN can
 * be typed, passed in, or decrypted after a biometric prompt. fetchUserMain hashes the PIN, stores
 * the hash, then calls authApi.mainUserData through the inherited cloudResult, sending success,
 * error and loading to separate callbacks. A successful result feeds userMain and local storage.
 * An error goes either to incorrectPinCode or to the inherited mErrorResult, and sendIntent then
 * builds the next activity's intent from the received meta.
 */
package com.veldevo.online.auth.authentication.vm

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.auth.authentication.repository.GreetingsRepository
import com.veldevo.online.auth.authentication.repository.loginGreetingUser
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.Observable
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.biometricRepository.BiometricPromptCallBack
import com.veldevo.online.core.biometricRepository.BiometricsRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.cryptRepository.CryptPinHashCode
import com.veldevo.online.core.localRepository.MutableSplashScreen
import com.veldevo.online.core.localRepository.MutableUserPhotoUrl
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.localRepository.ReadSplashScreen
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.observer.SingleLiveEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.first

class PinLogInViewModel(
    private val greetingsRepository: GreetingsRepository,
    private val tokenRepository: TokenRepository,
    private val biometricsRepository: BiometricsRepository,
    private val cryptPinHashCode: CryptPinHashCode,
    private val authApi: AuthApi,
    private val mutableSplashScreen: MutableSplashScreen,
    private val crashlyticsRepository: FireBaseCrashlyticsService,
    private val mutableUserPhotoUrl: MutableUserPhotoUrl,
    private val accountRepository: AccountRepository,
    private val readLocalData: ReadLocalData,
    private val readSplashScreen: ReadSplashScreen,

    readPinCodeLength: ReadPinCodeLength,
    manageResource: ManageResource,

    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) :
    AbstractPinViewModel(
        manageResource, readPinCodeLength, pinCodeRepository, serviceRepository,
        authApi, handleCloudRequest, dispatchers, analyticsRepository
    ) {
    override fun screenName(): String? {
        return null
    }

    /**
     * Last PIN given to fetchUserMain, kept so the success callback hands the same value to
     * loadCategories; empty until the first fetch.
     */
    private var pinCode: String = ""

    /**
     * Created with no replay and no buffer, so emit waits for current collectors and a meta
     * emitted while nobody collects is lost; collectors must subscribe before fetchUserMain
     * succeeds.
     */
    private val _userMain = MutableSharedFlow<AuthenticationMetaModel>()
    val userMain = _userMain.asSharedFlow()
    private val _photoUserVisibility = MutableLiveData<Int>()
    val photoUserVisibility: LiveData<Int> = _photoUserVisibility

    private val _photoUserUrl = MutableLiveData<String>()
    val photoUserUrl: LiveData<String> = _photoUserUrl

    private val _textViewHelloMessage = MutableLiveData<String>()
    val textViewHelloMessage: LiveData<String> = _textViewHelloMessage


    private val _fetchMain = SingleLiveEvent<String>()

    val fetchMain: LiveData<String> = _fetchMain

    private val _incorrectPinCode = SingleLiveEvent<String?>()

    val incorrectPinCode: LiveData<String?> = _incorrectPinCode
    /**
     * Evaluated once: the first read blocks on checkBiometrics and the result is cached for this
     * ViewModel's life, whereas calling checkEnableBiometric() directly runs the check again.
     */
    val checkEnableBiometric by lazy { checkEnableBiometric() }

    /**
     * Used as the fallback PIN in fetchUserMain and in the biometric visibility check.
     */
    fun getPin(): String {
        return singlePinListener.getPinCode()
    }

    /**
     * A null or empty stored URL hides the photo with INVISIBLE; otherwise only the URL is
     * published and visibility is left as it was. Read failures are recorded in Crashlytics
     * instead of being thrown, so callers still go on to set the greeting.
     */
    private suspend fun userPhoto() {
        try {
            mutableUserPhotoUrl.read().await().let { url ->
                if (url.isNullOrEmpty()) {
                    _photoUserVisibility.value = View.INVISIBLE
                } else {
                    _photoUserUrl.value = url
                }
            }
        } catch (e: Exception) {
            crashlyticsRepository.recordException(e)
        }
    }

    /**
     * Always sets the bottom-sheet greeting after the photo step, without the splash and greeting
     * flag checks that greetingUser makes.
     */
    fun bottomSheetGreetingUser() {
        dispatchers.launchUI {
            userPhoto()
            _textViewHelloMessage.value = greetingsRepository.bottomLoginGreetingUser()
        }
    }


    fun checkEnableBiometric(): Boolean = dispatchers.runBlocking {
        biometricsRepository.checkBiometrics()
    }


    /**
     * Shown only when no PIN digits are held and biometrics are enabled; for example, one typed
     * digit gives false whatever the biometric state.
     */
    fun checkVisibility(sharedViewModel: SharedAuthenticationViewModel) {
        dispatchers.launchBackground {
            sharedViewModel.setVisibilityBiometric(
                getPin().isEmpty() && checkEnableBiometric
            )
        }
    }

    fun decryptePin(
        fragment: Fragment,
        sharedViewModel: SharedAuthenticationViewModel,
    ) {
        dispatchers.launchUI {
            val callback = Observable.ObserveString()
            // An empty decrypted PIN hides the biometric option; a non-empty one is posted to
            // fetchMain for the view to act on.
            callback.observe { pin ->
                if (pin.isEmpty()) {
                    sharedViewModel.setVisibilityBiometric(false)
                } else {
                    _fetchMain.postValue(pin)
                }
            }
            // A false return from authenticateToDecrypt hides the biometric option, just as an
            // empty decrypted PIN does.
            if (
                !biometricsRepository.authenticateToDecrypt(
                    fragment,
                    BiometricPromptCallBack(pinCodeRepository, dispatchers, callback)
                )
            ) {
                sharedViewModel.setVisibilityBiometric(false)
            }
        }
    }


    fun fetchUserMain(
        pin: String? = null, authMeta: AuthMeta,
        isBottomSheetPinLogin: Boolean
    ) {
        dispatchers.launchBackground {
            // An explicit pin, such as one from biometric decryption, takes priority; null falls
            // back to the digits in singlePinListener.
            pinCode = pin ?: getPin()
            // The Base64 hash of the PIN is stored in tokenRepository before the request is
            // started.
            cryptPinHashCode.hashWithBase64(pinCode).let { hashCode ->
                tokenRepository.hashPinCode(hashCode)
            }

            cloudResult(
                { result: GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>? ->
                    val user = result?.data!!
                    val meta = result.meta
                    // When meta is present, a false from loadCategories stops here, before the
                    // splash screen is saved or anything is emitted.
                    if (meta != null && !loadCategories(user, meta, pinCode).await()) {
                        return@cloudResult
                    }

                    // Saved only when both splash_screen and icons_url_host are non-null in
                    // authMeta.
                    authMeta.splash_screen?.let { splashScreen ->
                        authMeta.icons_url_host?.let { iconsUrlHost ->
                            mutableSplashScreen.save(
                                iconsUrlHost,
                                splashScreen
                            )
                        }
                    }

                    // A null meta still allows the splash save above, but nothing is emitted and
                    // the stored accounts are left untouched.
                    if (meta == null) {
                        return@cloudResult
                    }
                    _userMain.emit(meta)
                    // Each stored account takes the server's isHideBalance flag and the whole list
                    // is saved back; if no accounts are stored, this step is skipped.
                    accountRepository.read().await()?.let { userAccounts ->
                        userAccounts.forEach {
                            it.isHideBalance = meta.isHideBalance
                        }
                        accountRepository.save(userAccounts)
                    }
                },
                { error: ResponseError ->
                    loading(false)
                    // Sub code 18 on the main PIN screen means the entered PIN was wrong
                    if (!isBottomSheetPinLogin && error.status == ResponseError.ErrorStatus.BadRequest
                        && error.subCode == 18
                    ) {
                        // Only this case (main screen, BadRequest, sub code 18) reaches
                        // incorrectPinCode; bottom-sheet logins and every other error go to
                        // mErrorResult.
                        _incorrectPinCode.postValue(error.message)
                    } else {
                        mErrorResult.emit(error)
                    }
                },
                { isLoading: Boolean ->
                    if (isLoading) {
                        // Only true is forwarded; loading is switched off by the error callback,
                        // not here.
                        loading(isLoading)
                    }
                }
            ) {
                authApi.mainUserData()
            }
        }
    }

    fun greetingUser() {
        dispatchers.launchUI {
            userPhoto()
            // The greeting is skipped only when the splash screen is enabled and the greetings
            // flag is true; for example, splash enabled with greetings false still shows it. The
            // photo is loaded in every case.
            val enableSplashScreen =
                readSplashScreen.isEnable(false).first() == true
            val isGreetings =
                readLocalData.readBoolean(IS_GREETINGS, false).await()
            if (!(enableSplashScreen && isGreetings)) {
                _textViewHelloMessage.value = greetingsRepository.loginGreetingUser()
            }
        }
    }

    fun sendIntent(
        _intentUI: Intent,
        metaModel: AuthenticationMetaModel
    ): LiveData<Intent> = MutableLiveData<Intent>().apply {
        viewModelScope.launch {
            Intent().apply {
                (if (_intentUI.hasExtra("MAIN_ACTIVITY_INTENT_MODEL") &&
                    _intentUI.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") != null
                ) {
                    _intentUI.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") as MainActivityIntentModel
                } else {
                    MainActivityIntentModel()
                }.apply {
                    DIALOG_IDENT_ICON =
                        metaModel.iconsUrl
                }).let { intentModel ->
                    putExtra("MAIN_ACTIVITY_INTENT_MODEL", intentModel)
                }
                // CLEAR_TASK together with NEW_TASK clears the existing task before the started
                // activity becomes its root.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.let(::postValue)
        }

    }

    companion object {
        const val IS_SHOW_WIDGET = "is_show_widget"
        /**
         * Local flag key read by greetingUser, defaulting to false.
         */
        private const val IS_GREETINGS = "greetings"
    }

}
