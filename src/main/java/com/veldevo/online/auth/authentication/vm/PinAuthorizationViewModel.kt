/*
 * Drives sign-in by PIN for a user who already holds a temporary token from phone verification.
 * authPinCode makes that token the access token, hashes the entered PIN and sends it. On success
 * it stores a balance-hiding flag and waits for loadCategories. If that returns true, it publishes
 * the authentication meta through authData and then saves main-menu settings when none are stored
 * locally. A bad request with sub-code 18 goes to incorrectPinCode and any other error to
 * mErrorResult, while sendIntent builds the intent that restarts the main screen.
 */
package com.veldevo.online.auth.authentication.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.auth.authentication.repository.GreetingsRepository
import com.veldevo.online.common.model.MainMenuSettingsModel
import com.veldevo.online.common.repository.SupportKeysRepository
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.MainScreenSettings
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

/**
 * Only data comes from the assisted factory at creation; every other dependency is injected, and
 * most are passed on to AbstractPinViewModel.
 */
class PinAuthorizationViewModel @AssistedInject constructor(
    @Assisted  val data: AuthVerPhone,
    analyticsRepository: FireBaseRepository,
    private val authApi: AuthApi,
    private val smsHashCodeRepository: SmsHashCodeRepository,
    private val greetingsRepository: GreetingsRepository,
    private val tokenRepository: TokenRepository,
    private val saveLocalData: SaveLocalData,
    private val mainMenuSettings: MainScreenSettings,
    private val writeMainScreenSettings: MainScreenSettingsRepository.WriteMainScreenSettings,
    private val readMainScreenSettings: MainScreenSettingsRepository.ReadMainScreenSettings,
    private val supportKeysRepository: SupportKeysRepository,
    manageResource: ManageResource,
    pinCodeLength: ReadPinCodeLength,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : AbstractPinViewModel(
    manageResource = manageResource,
    pinCodeLength = pinCodeLength,
    pinCodeRepository = pinCodeRepository,
    serviceRepository = serviceRepository,
    authApi = authApi,
    handleCloudRequest = handleCloudRequest,
    dispatchers = dispatchers,
    analyticsRepository
) {


    fun setCurrentScreen() {
        // Intentionally empty
    }

    override fun screenName(): String {
        return "authentication_log_In_screen"
    }

    /**
     * Reads through to data on every access, so it always matches the token the view model was
     * created with.
     */
    val tempToken get() = data.temporary_token

    private val _textViewHelloMessage = MutableLiveData<String>()
    val textViewHelloMessage: LiveData<String> get() = _textViewHelloMessage

    /**
     * Uses value rather than postValue, so this must be called on the main thread.
     */
    fun greetingUser() {
        _textViewHelloMessage.value = greetingsRepository.message()

    }


    private val _authData = MutableLiveData<AuthenticationMetaModel>()
    val authData: LiveData<AuthenticationMetaModel> get() = _authData


    /**
     * Carries only the server message for a wrong PIN; every other failure is emitted through
     * mErrorResult instead.
     */
    private val _incorrectPinCode = SingleLiveEvent<String>()
    val incorrectPinCode: LiveData<String> get() = _incorrectPinCode


    override fun authPinCode(code: String) {
        super.registerNewPinCode(code)

        dispatchers.launchBackground {

            // The temporary token must be stored before the request below, so that the PIN call is
            // made with it.
            tokenRepository.accessToken(data.temporary_token)

            val hashPinCode = smsHashCodeRepository.hashPinCode(code)
            loading(true)

            // Loading is switched off only in errorResult, because loadingState forwards just
            // true. Both data and meta are forced non-null, so a success response missing either
            // throws inside the callback. The stored flag is the inverse of isHideBalance: if the
            // balance is hidden, false is saved. When loadCategories yields false, authData is
            // never posted and menu settings are not fetched.
            cloudResult<UserModel, AuthenticationMetaModel, DefaultPagination>(

                successResult = {
                    val user = it?.data!!
                    val meta = it.meta!!

                    saveLocalData.saveBoolean(
                        SHAKE_HIDE_BALANCE,
                        !meta.isHideBalance
                    )
                    val result = loadCategories(user, meta, code).await()
                    if (!result)
                        return@cloudResult
                    _authData.postValue(meta)
                    saveMainMenuSettings()
                },
                errorResult = {
                    loading(false)
                    if (it.status == ResponseError.ErrorStatus.BadRequest && it.subCode == 18
                    ) {
                        // A bad request with sub-code 18 is treated as a wrong PIN, and the server
                        // message is shown as is.
                        _incorrectPinCode.postValue(it.message)
                    } else
                        mErrorResult.emit(it)
                },
                loadingState = { if (it) loading(it) },
                call = { authApi.authenticatePinCode(HashCodeModel(hashPinCode)) })
        }
    }

    /**
     * Called only after authData has been posted, so a failure here does not block sign-in.
     */
    private suspend fun saveMainMenuSettings() {

        cloudResult<MainMenuSettingsModel, DefaultMeta, DefaultPagination>(

            call = { mainMenuSettings.fetchMainMenuSettings() },

            successResult = { res ->

                readMainScreenSettings.invoke().collect {
                    // Remote settings are written only when nothing is stored yet, so existing
                    // local settings are never overwritten by this call.
                    if (it == null) {
                        res?.data?.let {
                            // Keeps only the options whose code is a supported key. For example,
                            // remote codes A, B and C with supported keys A and C save A and C. If
                            // the list is null, the copy keeps null.
                            writeMainScreenSettings.invoke(it.copy(userMainScreenSettings = it.userMainScreenSettings?.filter { motionOption ->
                                supportKeysRepository.mainMenuSettingsSupportKey.contains(motionOption.code)
                            }))
                        }
                    }
                }
            }
        )
    }

    /**
     * Each call returns a new event object that is filled later from the UI dispatcher, so the
     * caller must observe the returned value.
     */
    fun sendIntent(
        _intentUI: Intent,
        authData: AuthenticationMetaModel
    ): LiveData<Intent> {
        val _livePayload = SingleLiveEvent<Intent>()
        dispatchers.launchUI {

            val intent = Intent()
            // Reuses the model passed to the current screen if it has one; otherwise it starts
            // from a default model and adds only the icon URL.
            val intentModel =
                (_intentUI.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") as? MainActivityIntentModel
                    ?: MainActivityIntentModel())

            intentModel.DIALOG_IDENT_ICON =
                authData.iconsUrl

            intent.putExtra(
                "MAIN_ACTIVITY_INTENT_MODEL",
                (intentModel as Serializable)
            )

            // Combining CLEAR_TASK with NEW_TASK clears the existing task, so the PIN screen is
            // not left on the back stack.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            _livePayload.postValue(intent)
        }
        return _livePayload
    }


    @AssistedFactory
    interface Factory {
        fun create(data: AuthVerPhone): PinAuthorizationViewModel
    }

    companion object {
        /**
         * Preference key for the inverted isHideBalance value that authPinCode saves.
         */
        const val SHAKE_HIDE_BALANCE = "shake_hide_balance"
    }
}
