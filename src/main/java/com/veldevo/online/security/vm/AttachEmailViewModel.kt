/*
 * Drives attaching an email address to the user's account through SecurityApi, running each
 * request through BaseNetworkViewModel's background dispatcher and cloudResult. attachEmail sends
 * the address and publishes the response's message and meta to LiveData observers. confirmSMSCode
 * sends a hash of the entered code, and on success writes the email into the cached user model
 * before calling the caller's callback.
 */
package com.veldevo.online.security.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.security.internet.SecurityApi
import com.veldevo.online.security.model.EmailModel
import com.veldevo.online.security.model.MetaModel
import com.veldevo.online.security.model.SMSHashCodeModel

class AttachEmailViewModel(
    dispatchers: Dispatchers,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val securityApi: SecurityApi,
    private val smsHashCodeRepository: SmsHashCodeRepository,
    private val userRepository: UserRepository
) : BaseNetworkViewModel(
    handleCloudRequest,
    dataAnalyticsSystemRepository,
    dispatchers
) {
    val emailRegex = Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$")
    private val _emailLiveData = MutableLiveData<String>()
    val emailLiveData: LiveData<String> = _emailLiveData
    private val _metaLiveData = MutableLiveData<MetaModel>()
    val metaLiveData: LiveData<MetaModel> = _metaLiveData

    override fun screenName(): String {
        // Yields the fully qualified class name,
        // "com.veldevo.online.security.vm.AttachEmailViewModel".
        return AttachEmailViewModel::class.java.name
    }

    fun confirmSMSCode(
        code: String,
        email: String?,
        onSuccess: () -> Unit
    ) {
        dispatchers.launchBackground {
            // Only the hashed code leaves the device, never the raw code.
            cloudResult({
                // If no cached user model exists, the email is not stored but onSuccess still
                // runs.
                val userModel = userRepository.userModel().await()
                userModel?.email = email
                onSuccess()
            }, { error ->
                mErrorResult.emit(error)
            }, call = {
                securityApi.confirmEmailSmsCode(
                    SMSHashCodeModel(
                        smsHashCodeRepository.hashPinCode(code)
                    )
                )
            })
        }
    }

    fun attachEmail(email: String) {
        dispatchers.launchBackground {
            cloudResult({
                // postValue is used because this runs off the main thread; a null response posts
                // nothing.
                it?.message?.let { message -> _emailLiveData.postValue(message) }
                it?.meta?.let { metaModel ->
                    _metaLiveData.postValue(metaModel)
                }
            }, call = {
                securityApi.attachEmail(EmailModel(email))
            })
        }
    }

}
