/*
 * Extends the shared PIN view model by passing every dependency except the biometrics repository
 * through to AbstractPinViewModel, and adds one flag saying whether to offer biometric login.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.biometricRepository.BiometricsRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository

class PinLogInBottomSheetViewModel(
    private val biometricsRepository: BiometricsRepository,
    manageResource: ManageResource,
    pinCodeLength: ReadPinCodeLength,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    authApi: AuthApi,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : AbstractPinViewModel(
    manageResource,
    pinCodeLength,
    pinCodeRepository,
    serviceRepository,
    authApi,
    handleCloudRequest,
    dispatchers,
    analyticsRepository
) {

    /**
     * Set only here, during construction, so a later change in biometric availability is not
     * reflected; observers see it as read-only LiveData.
     */
    val isShowBiometric: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            // postValue hands the result to the main thread asynchronously, so value stays null
            // until that posted update runs.
            postValue(dispatchers.runBlocking{biometricsRepository.checkBiometrics()})
        }

    /**
     * Returns null, so this screen supplies no name to the base class.
     */
    override fun screenName(): String? {
        return null
    }
}
