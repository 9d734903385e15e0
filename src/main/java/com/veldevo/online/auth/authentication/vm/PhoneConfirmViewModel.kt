/*
 * Drives the phone-confirmation step of sign-in: it requests an SMS code for the phone number in
 * authHello and then submits a hashed five-digit code for verification. Both requests run through
 * dispatchers.launchBackground and cloudResult. Each success hands the server's new temporary
 * token to tokenRepository. sendPhoneNumber replaces phoneConfirmData, and sendVerificationCode
 * reads its token, so the code request should finish before verification starts.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthHello
import com.veldevo.online.common_api.auth.model.AuthPhoneModel
import com.veldevo.online.common_api.auth.model.AuthSendPhone
import com.veldevo.online.common_api.auth.model.AuthVerPhone
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.common_api.auth.model.PhoneModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

import java.util.regex.Pattern

class PhoneConfirmViewModel(
    analyticsRepository: FireBaseRepository,
    var phoneConfirmData: AuthSendPhone,
    val authHello: AuthHello,
    private val authApi: AuthApi,
    private val tokenRepository: TokenRepository,
    private val smsHashCodeRepository: SmsHashCodeRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {

    override fun screenName(): String =
        "authentication_phone_confirm_screen"

    private val _imageViewNextStatus = MutableLiveData(false)
    val imageViewNextStatus: LiveData<Boolean> = _imageViewNextStatus

    private val _authVerificationPhone = MutableLiveData<AuthVerPhone>()
    val authVerificationPhone: LiveData<AuthVerPhone> = _authVerificationPhone

    // A valid code consists of exactly five digits
    fun checkCode(screenValue: String?): Boolean {
        // Null or empty input returns false without compiling the pattern. "12345" passes; "1234a"
        // fails the pattern and "123456" fails the length.
        return if (!screenValue.isNullOrEmpty()) {
            val pattern = "^[0-9]*$"
            Pattern.compile(pattern).matcher(screenValue).matches() && screenValue.length == 5
        } else false
    }

    /**
     * Each call returns a new LiveData, and it gets a value only on success, so callers must
     * observe the instance this call returns.
     */
    fun sendPhoneNumber() : LiveData<AuthPhoneModel.ConfirmPhoneData> {
        val permissionsAccess = MutableLiveData<AuthPhoneModel.ConfirmPhoneData>()
        dispatchers.launchBackground {
            // The hello token is set in tokenRepository before authPhone runs, so the request goes
            // out under it.
            tokenRepository.accessToken(authHello.temporary_token)
            cloudResult(
                successResult = { result ->
                    val confirmData = result?.meta!!
                    phoneConfirmData = AuthSendPhone(
                        temporaryToken = confirmData.temporary_token,
                        waitSettings = confirmData.wait_settings,
                        timeoutConfirmCode = confirmData.timeout_confirm_code)
                    tokenRepository.accessToken(confirmData.temporary_token)
                    permissionsAccess.postValue(confirmData)
                },
                call = {
                    authApi.authPhone(PhoneModel(msisdn = authHello.phoneNmber))
                }
            )
        }
        return permissionsAccess
    }

    fun sendVerificationCode(smsCode: String) {
        dispatchers.launchBackground {
            // This takes whatever token phoneConfirmData holds at this moment, either from the
            // constructor or from the last successful sendPhoneNumber.
            val emergToken = phoneConfirmData.temporaryToken
            tokenRepository.accessToken(emergToken)
            // Only the hash from smsHashCodeRepository is sent in HashCodeModel, not the typed
            // code itself.
            val smsHash = smsHashCodeRepository.hashPinCode(smsCode)
            cloudResult(
                successResult = { result ->
                    val authVerificationPhone = result?.meta!!
                    tokenRepository.run {
                        // The verified response's token replaces the current one before observers
                        // of authVerificationPhone are notified.
                        accessToken(authVerificationPhone.temporary_token)
                        _authVerificationPhone.postValue(authVerificationPhone)
                    }
                },
                call = {
                    authApi.authPhoneConfirm(HashCodeModel(smsHash))
                }
            )
        }
    }

    /**
     * create takes only the two per-screen values. Whatever implements it must supply the
     * remaining constructor dependencies.
     */
    interface Factory {
        fun create(
            phoneConfirmData: AuthSendPhone,
            authHello: AuthHello,
        ): PhoneConfirmViewModel
    }
}
