/*
 * Checks an entered PIN against the stored PIN before the user may set a new one. The fragment
 * listens to two shared flows: a success signal and toast text. On success it emits true. On a
 * mismatch it clears the entered dots, emits an error toast and vibrates.
 */
package com.veldevo.online.modules.settings_change_pin.vm

import com.veldevo.online.auth.authentication.vm.AbstractPinViewModel
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadPinCodeLength
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.ui_component.auth.callback.VibrateTick
import com.veldevo.online.R
import com.veldevo.online.core.await
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ChangeOldPinCodeViewModel @Inject constructor(
    private val vibrateTick: VibrateTick,
    authApi: AuthApi,
    manageResource: ManageResource,
    pinCodeLength: ReadPinCodeLength,
    pinCodeRepository: PinCodeRepository,
    serviceRepository: ServiceRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : AbstractPinViewModel(
    manageResource,
    pinCodeLength,
    pinCodeRepository,
    serviceRepository,
    authApi,
    handleCloudRequest, dispatchers, analyticsRepository
) {

    /**
     * No replay or buffer: an emit with no collector is dropped, and an emit with a collector
     * waits until that collector takes it.
     */
    private val _checkSuccessCurrentUSerPin = MutableSharedFlow<Boolean>()
    val checkSuccessCurrentUserPin = _checkSuccessCurrentUSerPin.asSharedFlow()

    private val _textMessageToast = MutableSharedFlow<String>()
    val textMessageToast = _textMessageToast.asSharedFlow()

    override fun registerNewPinCode(code: String) {
        dispatchers.launchBackground {
            // Reads the saved PIN and suspends until it is available; the comparison below is
            // plain string equality.
            val oldPin = pinCodeRepository.read().await()
            // Example: stored "1234" and entered "1234" emits true, while entered "1243" takes the
            // error branch.
            if (code == oldPin) {
                _checkSuccessCurrentUSerPin.emit(true)
            } else {
                // Clears the indicator so the next attempt starts from an empty code.
                singlePinListener.cleanDots()
                _textMessageToast.emit(manageResource.string(R.string.security_error_message_pin_code_error))
                // Runs only after the toast emit returns, which may wait for the fragment's
                // collector.
                vibrateTick.errorVibrate()
            }
        }
    }

    override fun screenName(): String? = null
}
