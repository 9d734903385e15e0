/*
 * Drives the PIN-code reset screen through two network calls. resetPinCode asks the server to
 * start a reset, by email or otherwise, publishes any returned data on resultData and returns a
 * fresh LiveData with the confirmation meta. sendVerificationCode hands temporaryToken to
 * tokenRepository, hashes the entered code and confirms it, returning its own fresh LiveData.
 * checkCode validates the input locally.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.common_api.auth.model.BodyResetPinCode
import com.veldevo.online.common_api.auth.model.ConfirmModel
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.common_api.auth.model.ResetPinCodeEmailData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.regex.Pattern

class ResetConfirmPinViewModel @AssistedInject constructor(
    private val authApi: AuthApi,
    private val tokenRepository: TokenRepository,
    @Assisted val temporaryToken : String,
    private val smsHashCodeRepository: SmsHashCodeRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    analyticsRepository : FireBaseRepository
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository,dispatchers) {

    override fun screenName(): String? {
        return "authentication_reset_pin_code_screen"
    }

    @AssistedFactory
    interface Factory {
        /**
         * The token is supplied by the caller at creation time, while the other dependencies are
         * injected.
         */
        fun create(temporaryToken: String): ResetConfirmPinViewModel
    }

    /**
     * Written only when a resetPinCode response carries data; sendVerificationCode does not write
     * it.
     */
    private val _resultData = MutableLiveData<ResetPinCodeEmailData>()
    val resultData : LiveData<ResetPinCodeEmailData> = _resultData

    /**
     * Each call makes a new LiveData, so the caller must observe the instance returned here; the
     * result is posted from the background job.
     */
    fun sendVerificationCode(code: String,isEmail : Boolean): LiveData<AuthResetConfirmData> {
        val liveData = MutableLiveData<AuthResetConfirmData>()
        // Runs on the calling thread before the background job starts, so it always precedes the
        // confirm request.
        tokenRepository.accessToken(temporaryToken)
        dispatchers.launchBackground {
            // Only this hash goes to the API, not the raw code.
            val hashCode = smsHashCodeRepository.hashPinCode(code)

            cloudResult<DefaultData, AuthResetConfirmData, DefaultPagination>(
                successResult = { a ->
                    val res = (a?.meta as AuthResetConfirmData).apply {
                        // Copies the response message onto the meta object so the observer
                        // receives both in one value.
                        message = a.message
                    }
                    liveData.postValue(res)
                },
                call = {
                    return@cloudResult authApi.resetPinConfirm(HashCodeModel(hashCode, isEmail = isEmail))
                })
        }

        return liveData
    }

    fun checkCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) { return false }
        val regex = "^[0-9]*$"
        val p = Pattern.compile(regex)
        val m = p.matcher(code)
        // The regex alone accepts any number of digits, so the length check fixes it at five:
        // "12345" passes, "1234" fails on length and "12a45" fails the regex.
        return m.matches() && code.length == 5
    }

    fun resetPinCode(isEmail : Boolean): LiveData<ConfirmModel> {
        val data = MutableLiveData<ConfirmModel>()
        dispatchers.launchBackground {
            cloudResult<ResetPinCodeEmailData, ConfirmModel, DefaultPagination>(successResult = {
                it?.data?.let {
                    // Here it is the response data, which shadows the outer response.
                    _resultData.postValue(it)
                }
                val v = (it?.meta as ConfirmModel).apply { this.message = it.message }
                data.postValue(v)
            }, call = {
                val res = authApi.resetPinCode(BodyResetPinCode(isEmail))
                res
            })
        }
        return data
    }

}
