/*
 * Base view model for PIN entry that builds two PIN flows at construction: a two-indicator flow
 * run by RegNewPinCode and a single-indicator flow run by SinglePinCode. Both report a validated
 * code through registerNewPinCode, and the single flow can also report through authPinCode. These
 * callbacks are empty here for subclasses to override. Reading the stored length and PIN blocks
 * the constructing thread.
 */
package com.veldevo.online.auth.authentication.vm

import com.veldevo.online.auth.authentication.utils.PinIndicatorImpl
import com.veldevo.online.auth.authentication.utils.RegNewPinCode
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.ui_component.auth.utils.SinglePinCode
import com.veldevo.online.ui_component.auth.utils.SinglePinViewImpl
import kotlinx.coroutines.flow.first

abstract class AbstractPinViewModel(
    val manageResource: ManageResource,
    val pinCodeLength: ReadPinCodeLength,
    val pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    authApi: AuthApi,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository,
) : ServiceViewModel(analyticsRepository, serviceRepository, authApi, handleCloudRequest, dispatchers) {

    /**
     * Computed once, on first access, by blocking on the first value of the stored length flow,
     * with 0 passed to read.
     */
    val pinLength: Int by lazy {
        dispatchers.runBlocking {
            pinCodeLength.read(0).first()
        }
    }

    // Falls back to 8 digits when no stored length is available
    private fun pinLength() = if (pinLength == 0) 8 else pinLength

    /**
     * Property initializers run top to bottom, so pinCode() is called here during construction and
     * blocks while the repository is read.
     */
    var firstPinIndicator = PinIndicatorImpl(dispatchers, 4, 8, pinCode())

    /**
     * Both lengths come from the first indicator, so this initializer depends on firstPinIndicator
     * being declared above it.
     */
    val secondPinIndicator = PinIndicatorImpl(dispatchers, firstPinIndicator.pinCode().length, firstPinIndicator.pinCode().length, pinCode())

    fun pinCode(): String? {
        return dispatchers.runBlocking {
            pinCodeRepository.read().await()
        }
    }

    val pinIndicatorListener = RegNewPinCode(
        viewModelScope = dispatchers,
        firstPinCodeIndicator = firstPinIndicator,
        secondPinCodeIndicator = secondPinIndicator,
        manageResource,
        validationSuccess = ::registerNewPinCode
    )

    /**
     * pinLength() forces the lazy read here; for example, a stored length of 0 gives 8 and a
     * stored 6 gives 6.
     */
    val singlePinIndicatorView = SinglePinViewImpl(
        dispatchers,
        pinLength(),
        pinLength()
    )

    /**
     * The callbacks are bound references, so any subclass overrides are the ones invoked.
     */
    val singlePinListener: SinglePinCode = SinglePinCode(
        pinLength(),
        dispatchers,
        singlePinIndicatorView,
        manageResource,
        validationSuccess = ::registerNewPinCode,
        validationNextSuccess = ::authPinCode
    )

    open fun registerNewPinCode(code: String){}

    open fun authPinCode(code: String){}

}
