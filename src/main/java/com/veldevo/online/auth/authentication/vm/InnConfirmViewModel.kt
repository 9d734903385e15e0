/*
 * Holds the state for confirming an INN during a PIN reset. Each entered value is checked by
 * checkCodeRepository, and the result enables or disables the next button through a StateFlow. On
 * confirm, the temporary token from the assisted data is passed to tokenRepository. The INN is
 * then hashed and sent to resetPinConfirmInn, and the response meta comes back through a new
 * LiveData.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData
import com.veldevo.online.common_api.auth.model.HashCodeModel
import com.veldevo.online.core.CheckCodeRepository
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InnConfirmViewModel @AssistedInject constructor(
    analyticsRepository: FireBaseRepository,
    @Assisted val data: AuthResetConfirmData,
    val hashCodeRepository: SmsHashCodeRepository,
    val apiAuthApi: AuthApi,
    val tokenRepository: TokenRepository,
    val checkCodeRepository: CheckCodeRepository,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {

    /**
     * Starts false, so the next button stays disabled until checkInn reports a valid number.
     */
    private val _buttonNextStatus = MutableStateFlow(false)
    val buttonNextStatus: StateFlow<Boolean> = _buttonNextStatus

    private fun setButtonNextStatus(status: Boolean) {
        _buttonNextStatus.value = status
    }

    /**
     * Call this on each input change; the button state follows only the latest checked value.
     */
    fun checkInn(inn: String) {
        setButtonNextStatus(checkCodeRepository.checkNumberInn(inn))
    }

    /**
     * Each call creates a new LiveData, so observers must attach to the returned instance. It gets
     * a value only from successResult, and that value is null when the response or its meta is
     * null.
     */
    fun resetPinConfirmTaxpayerIdentificationNumber(inn: String): LiveData<AuthResetConfirmData>{
        val result: MutableLiveData<AuthResetConfirmData> = MutableLiveData()
        viewModelScope.launch {
            // This runs before cloudResult, so the temporary token from data is handed over before
            // the request is made.
            tokenRepository.accessToken(token = data.temporary_token)
            // The INN goes out only as the hashPinCode hash inside HashCodeModel.
            cloudResult(
                successResult = {
                    result.postValue(it?.meta)
                },
                call = {
                    apiAuthApi.resetPinConfirmInn(hashCodeModel = HashCodeModel(hashInn = hashCodeRepository.hashPinCode(inn)))
                }
            )
        }
        return result
    }

    @AssistedFactory
    interface Factory {
        fun create(data: AuthResetConfirmData): InnConfirmViewModel
    }

    /**
     * Returns null, so no screen name is given to the base class.
     */
    override fun screenName(): String? {
        return null
    }

}
