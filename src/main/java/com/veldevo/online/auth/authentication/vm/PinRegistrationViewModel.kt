/*
 * Drives the screen where a user sets a PIN after phone verification, extending
 * AbstractPinViewModel. An assisted factory supplies the verified-phone data. Its temporary token
 * goes to the token repository before the PIN is RSA-encoded and posted to the PIN registration
 * endpoint. A successful reply posts a success toast and waits for loadCategories. Only if that
 * returns true is the meta model published through pinRegister. The screen can then ask sendIntent
 * for a new-task intent carrying the main activity model with the meta icon URL attached.
 */
package com.veldevo.online.auth.authentication.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.auth.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.common_api.auth.model.CodeModel
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository
import com.veldevo.online.core.extention.encodePinCode
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Only data comes from the caller through Factory.create; the rest are injected. Parameters
 * without val are only handed to the base class, so the body reaches manageResource and
 * dispatchers through base class members.
 */
class PinRegistrationViewModel @AssistedInject constructor(
    @Assisted
    val data: AuthVerPhone,
    private val tokenRepository: TokenRepository,
    private val authApi: AuthApi,
    private val rsaPinCodeEncoderRepository: RSAPinCodeEncoderRepository,
    private val settingsRepository: SettingsRepository,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    manageResource: ManageResource,
    readPinCode: ReadPinCodeLength,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : AbstractPinViewModel(
    manageResource, readPinCode, pinCodeRepository, serviceRepository,
    authApi, handleCloudRequest, dispatchers, analyticsRepository
) {
    /**
     * Posted from the background success callback, hence postValue rather than setValue.
     */
    private val _messageToast = MutableLiveData<String>()
    val messageToast: LiveData<String> = _messageToast

    private val _messageTextView = MutableLiveData<String>()
    val messageTextView: LiveData<String> = _messageTextView

    /**
     * Receives the meta model only after a successful registration whose category load returned
     * true; the view can then pass it to sendIntent.
     */
    private val _pinRegister = MutableLiveData<AuthenticationMetaModel>()
    val pinRegister: LiveData<AuthenticationMetaModel> = _pinRegister

    private val _intent = MutableLiveData<Intent>()
    val intent: LiveData<Intent> = _intent

    private val _toast = MutableSharedFlow<String>()
    val toast: SharedFlow<String> = _toast.asSharedFlow()

    /**
     * Регистрация нового пин кода
     */
    override fun registerNewPinCode(pinCode: String) {
        // This runs on the caller's thread, so the temporary token is handed over before any
        // background work, and the registration call inside it, begins.
        tokenRepository.accessToken(data.temporary_token)
        dispatchers.launchBackground {
            // Loading is switched on here. loadingState below forwards only true values, and the
            // error branch is the only place in this method that switches it off.
            loading(true)
            // The PIN is encoded with the RSA encoder inside the call lambda and sent as a
            // CodeModel. On success the reply's data and meta are both read as non-null. On error,
            // loading is cleared before the value is emitted to mErrorResult.
            cloudResult(
                successResult = { model ->
                    _messageToast.postValue(
                        manageResource.string(R.string.security_message_your_pin_success_changed)
                    )
                    val user = model?.data!!
                    val metaModel = model.meta!!
                    val loaded =
                        loadCategories(userModel = user, model = metaModel, token = pinCode).await()
                    if (loaded) _pinRegister.postValue(metaModel)
                },
                errorResult = {
                    loading(false)
                    mErrorResult.emit(it)
                },
                loadingState = {
                    if (it)
                        loading(it)
                },
                call = {
                    val pinCodeEnter = pinCode.encodePinCode(rsaPinCodeEncoderRepository)!!
                    val body = CodeModel(pinCodeEnter)
                    authApi.pinRegister(
                        body
                    )
                }
            )
        }
    }

    /**
     * Blocks the calling thread until the settings repository's sliding value has been awaited,
     * then returns it as a plain Boolean.
     */
    val isGoToSlider: Boolean
        get() = runBlocking { settingsRepository.sliding().await() }

    /**
     * Fixed name this screen reports to the base class.
     */
    override fun screenName(): String = "authentication_create_pin_code_screen"

    /**
     * Each call returns a new SingleLiveEvent; the intent is built in viewModelScope and posted to
     * it afterwards, not before returning.
     */
    fun sendIntent(_intentUI: Intent, metaModel: AuthenticationMetaModel): LiveData<Intent> {
        return SingleLiveEvent<Intent>().also { event ->
            viewModelScope.launch {
                val loginActivity = Intent()
                // Reuses the incoming model when the extra is a MainActivityIntentModel, otherwise
                // starts from a default one; either way DIALOG_IDENT_ICON is overwritten with the
                // meta icon URL.
                val mainActivityModel =
                    (_intentUI.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") as? MainActivityIntentModel)
                        ?: MainActivityIntentModel()
                mainActivityModel.DIALOG_IDENT_ICON = metaModel.iconsUrl
                // NEW_TASK with CLEAR_TASK starts the target in a new task and clears any
                // activities already in that task.
                loginActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                loginActivity.putExtra(
                    "MAIN_ACTIVITY_INTENT_MODEL",
                    mainActivityModel
                )
                event.postValue(loginActivity)
            }
        }
    }

    /**
     * Lets callers build the view model with the verified phone data, which the dependency graph
     * cannot supply itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            data: AuthVerPhone
        ): PinRegistrationViewModel
    }

}
