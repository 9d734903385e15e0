/*
 * Registers a new PIN after a PIN reset and then builds the intent for reaching the main screen.
 * registerNewPinCode passes the reset's temporary token to tokenRepository, sends the encoded PIN
 * through authApi.resetPinRegister, and hands the result to the inherited cloudResult. On success,
 * loadCategories must finish with true before the response meta is posted to resetPinRegister.
 * Failures stop the loading state and go to mErrorResult. sendIntent is separate: it copies the
 * main-activity model from an incoming intent into a new task-clearing intent.
 */
package com.veldevo.online.auth.authentication.vm

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.common_api.auth.model.CodeModel
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository
import com.veldevo.online.core.extention.encodePinCode
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.await
import com.veldevo.online.core_ui.observer.SingleLiveEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so the AuthResetConfirmData comes from the caller while the
 * other dependencies are injected.
 */
class RegNewPinAfterResetViewModel
@AssistedInject
constructor(
    @Assisted var data: AuthResetConfirmData,
    private val tokenRepository: TokenRepository,
    private val authApi: AuthApi,
    private val rsaPinCodeEncoderRepository: RSAPinCodeEncoderRepository,
    manageResource: ManageResource,
    pinCodeLength: ReadPinCodeLength,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository,
) : AbstractPinViewModel(
    manageResource=manageResource,
    pinCodeLength=pinCodeLength,
    pinCodeRepository=pinCodeRepository,
    serviceRepository=serviceRepository,
    authApi=authApi,
    handleCloudRequest=handleCloudRequest,
    dispatchers=dispatchers,
    analyticsRepository=analyticsRepository
) {

    private val _messageToast = MutableLiveData<String>()
    val messageToast: LiveData<String> = _messageToast

    // Receives the meta of a successful reset PIN registration, but only after loadCategories
    // reports true.
    private val _resetPinRegister = MutableLiveData<AuthenticationMetaModel>()

    val resetPinRegister: LiveData<AuthenticationMetaModel> = _resetPinRegister

    private val _intent = MutableLiveData<Intent>()

    val intent: LiveData<Intent> = _intent

    // Always answers false, whatever the data holds.
    fun getIsGoToSlider(): Boolean {
        return false
    }

    override fun registerNewPinCode(code: String) {
        dispatchers.launchBackground {
            // The temporary token from the reset data goes to tokenRepository before the request
            // is started.
            tokenRepository.accessToken(data.temporary_token)
            loading(true)
            cloudResult(
                successResult = { successEntity ->
                    val userData = successEntity?.data!!
                    val meta = successEntity.meta!!
                    val booleanValue = loadCategories(userData, meta, code).await()
                    if (booleanValue)
                        _resetPinRegister.postValue(meta)

                },
                errorResult = { failEntity ->
                    loading(false)
                    mErrorResult.emit(failEntity)
                }
            ) {
                // The PIN is encoded with the RSA encoder repository before being wrapped in
                // CodeModel.
                authApi.resetPinRegister(CodeModel(code.encodePinCode(rsaPinCodeEncoderRepository)!!))
            }
        }

    }


    // Returns null, which this screen passes on as its name.
    override fun screenName(): String? {
        return null
    }

    // Each call creates a fresh SingleLiveEvent, so every caller observes only the intent built
    // for that call.
    fun sendIntent(_intentUI: Intent): LiveData<Intent> {
        val liveData = SingleLiveEvent<Intent>()
        viewModelScope.launch {
            val serial = _intentUI.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL")
            // A missing extra, or one of another type, falls back to a default
            // MainActivityIntentModel.
            val extra =
                if (serial is MainActivityIntentModel) serial
                else MainActivityIntentModel()
            val intent = Intent().apply {
                // CLEAR_TASK together with NEW_TASK makes the launched activity start a new task
                // with the old one cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("MAIN_ACTIVITY_INTENT_MODEL", extra)
            }
            liveData.postValue(intent)
        }
        return liveData
    }


    @AssistedFactory
    interface Factory {
        fun create(data: AuthResetConfirmData): RegNewPinAfterResetViewModel
    }
}
