/*
 * Changes the user's PIN in two server steps. registerNewPinCode turns the stored PIN into an old
 * hash, RSA-encodes the new code, sends both to settingsPinChange and posts the response meta to
 * changePin. settingsConfirm exchanges the given code for a hash and sends it to
 * settingsPinChangeConfirm. In that call's result callback it saves the PIN held by
 * secondPinIndicator, passes its Base64 hash to tokenRepository and posts an InfoModel to
 * infoSuccess. Both steps run on dispatchers' background launcher, so LiveData is updated with
 * postValue rather than setValue.
 */
package com.veldevo.online.modules.settings_change_pin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.auth.authentication.vm.AbstractPinViewModel
import com.veldevo.online.common.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.biometricRepository.BiometricsRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.CryptPinHashCode
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository
import com.veldevo.online.core.extention.encodePinCode
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.modules.settings_change_pin.model.ChangePinBodyModel
import com.veldevo.online.modules.settings_change_pin.model.ChangePinResponseModel
import com.veldevo.online.modules.settings_change_pin.model.InfoModel

class ChangeNewPinCodeViewModel(
    private val apiService: EWalletService,
    private val smsHashCodeRepository: UpdateTokenBeforeGetHashCodeRepository,
    private val cryptPinHashCode: CryptPinHashCode,
    private val tokenRepository: TokenRepository,
    private val biometricsRepository: BiometricsRepository,
    private val rsaPinCodeEncoderRepository: RSAPinCodeEncoderRepository,
    authApi: AuthApi,
    manageResource: ManageResource,
    pinCodeLength: ReadPinCodeLength,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository, handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : AbstractPinViewModel(
    manageResource,
    pinCodeLength,
    pinCodeRepository,
    serviceRepository,
    authApi,
    handleCloudRequest,
    dispatchers, analyticsRepository
) {
    /**
     * Holds only the meta part of the change response; if the response or its meta is null,
     * nothing is posted.
     */
    private val _changePin = MutableLiveData<ChangePinResponseModel>()
    val changePin: LiveData<ChangePinResponseModel>
        get() = _changePin

    private val _infoSuccess: MutableLiveData<InfoModel> = MutableLiveData()
    val infoSuccess: LiveData<InfoModel>
        get() = _infoSuccess

    /**
     * This view model reports no screen name.
     */
    override fun screenName(): String? = null

    override fun registerNewPinCode(code: String) {
        dispatchers.launchBackground {
            // If no PIN is stored, oldHashCode stays null and the change request is still sent
            // with a null old hash.
            val oldHashCode = pinCodeRepository.read().await()?.let {
                smsHashCodeRepository.checkAndGetHashCode(
                    dispatchers,
                    handleCloudRequest,
                    it
                )
            }
            // If encoding returns null, the coroutine ends here, so no request is sent and
            // changePin gets no new value.
            val newCode = code.encodePinCode(rsaPinCodeEncoderRepository)
                ?: return@launchBackground
            cloudResult(
                { response ->
                    response?.meta?.let {
                        _changePin.postValue(it)
                    }
                }
            ) {
                apiService.settingsPinChange(
                    ChangePinBodyModel(
                        newCode = newCode,
                        oldHashCode = oldHashCode
                    )
                )
            }
        }
    }

    /**
     * The passed code, not the PIN, is what checkAndGetHashCode turns into the hash sent for
     * confirmation.
     */
    fun settingsConfirm(code: String) {
        dispatchers.launchBackground {
            val hashCode = smsHashCodeRepository.checkAndGetHashCode(
                dispatchers,
                handleCloudRequest,
                code
            )
            cloudResult(
                {
                    // The PIN is read when the callback runs, so secondPinIndicator must still
                    // hold the new PIN at that point.
                    val newPinCode = secondPinIndicator.pinCode()
                    pinCodeRepository.save(newPinCode)
                    tokenRepository.hashPinCode(cryptPinHashCode.hashWithBase64(newPinCode))
                    // When the biometrics check fails, the PIN saved two lines above is removed
                    // again and stays stored only when the check passes. The hashed copy already
                    // given to tokenRepository is not cleared here.
                    if (biometricsRepository.checkBiometrics().not()) {
                        pinCodeRepository.cleanPinFromStorage()
                    }
                    // If the drawable cannot be loaded, nothing is posted and no success info is
                    // shown.
                    manageResource.drawable(R.drawable.ic_dialog_done)?.let { drawable ->
                        _infoSuccess.postValue(
                            InfoModel(
                                message = manageResource.string(com.veldevo.online.R.string.security_message_your_pin_success_changed),
                                icon = drawable,
                                buttonText = manageResource.string(R.string.base_action_ok)
                            )
                        )
                    }
                }
            ) {
                apiService.settingsPinChangeConfirm(
                    ChangePinBodyModel(
                        hashCode = hashCode
                    )
                )
            }
        }
    }

    /**
     * Repeats the first step with the PIN currently in secondPinIndicator. The stored PIN is read
     * again, so a fresh old hash is derived on each call.
     */
    fun settingsPinChangeSms() {
        registerNewPinCode(secondPinIndicator.pinCode())
    }
}
