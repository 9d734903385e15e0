/*
 * Runs the SMS confirmation steps for deposits, account orders and deposit closing: sending a
 * code, re-sending it and confirming it. Each call starts an IO coroutine and turns loading on. It
 * then calls either a "next API" endpoint, when a NextApiModel is passed and the stored flag is
 * true, or the older endpoint for the service type. Success goes to a LiveData made fresh for that
 * call, and failure goes to errorHandler. The flag is read asynchronously in init, so calls made
 * before that read finishes take the older path.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.menu.model.NextApiModel
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositCreateViewModel(
    private val readLocalData: ReadLocalData,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stays null until the init coroutine finishes. The == true checks treat null the same as
     * false.
     */
    private var isNextApiActive: Boolean? = null

    private val repository: PaymentRepository = PaymentRepository(application)

    init {
        viewModelScope.launch {
            // toBoolean gives true only for the text "true", ignoring case. Any other stored text
            // gives false.
            isNextApiActive =
                readLocalData.readString("a_next_api_active", null).await()
                    .toBoolean()
        }
    }


    fun confirmCode(
        code: String,
        orderId: String,
        serviceType: ServiceTypes,
        nextApi: NextApiModel?
    ): LiveData<String> {
        // Each call returns its own LiveData, so a caller observes only the result of its own
        // request. Nothing is posted here when the response is null or fails.
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // This path needs both a NextApiModel and a flag that is strictly true. It also
            // expects nextApi.confirm to be set.
            val response: ResponseData<Any>? = if (nextApi != null && isNextApiActive == true) {
                repository.generalConfirmDeposit(code, orderId, nextApi.confirm!!)
            } else {
                // Any service type other than these three gives a null response. Then nothing is
                // posted and no error is raised; only the loading flag is toggled.
                when (serviceType) {
                    ServiceTypes.DEPOSIT -> {
                        repository.requestConfirmDepositTransaction(code, orderId)

                    }

                    ServiceTypes.ORDER_ACCOUNT -> {
                        repository.requestConfirmAccount(code, orderId)
                    }

                    ServiceTypes.DEPOSIT_CLOSE -> {
                        repository.requestConfirmDepositCloseTransaction(code, orderId)
                    }
                    else -> null
                }
            }

            when (response) {
                null -> {}
                else -> {
                    // Confirmation sends back the response message. Retry and send-code instead
                    // send back the response data as a String.
                    if (response.isSuccess()) result.postValue(response.message)
                    else errorHandler.postValue(response)
                }
            }

            // Loading is cleared whether the request succeeded or failed, and also when the
            // response was null.
            setLoading(false)
        }
        return result
    }

    //RETRY SMS CODE
    fun retrySMSCode(orderId: String, serviceType: ServiceTypes, nextApi: NextApiModel?): LiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // Uses the same rule as confirmCode, but this path expects nextApi.smsRetry to be set.
            val response: ResponseData<Any>? = if (nextApi != null && isNextApiActive == true) {
                repository.generalRetryDeposit(orderId, nextApi.smsRetry!!)
            } else {
                when (serviceType) {

                    ServiceTypes.DEPOSIT -> {
                        repository.requestANewSMSToConfirmTransactionDeposit(orderId)
                    }

                    ServiceTypes.ORDER_ACCOUNT -> {
                        repository.requestResendSMSToConfirmAccount(orderId)
                    }

                    ServiceTypes.DEPOSIT_CLOSE -> {
                        repository.requestANewSMSToConfirmTransactionDepositClose(orderId)
                    }
                    else -> null
                }
            }

            when (response) {
                null -> {}
                else -> {
                    // Expects the success data to be a String.
                    if (response.isSuccess()) result.postValue(response.data as String)
                    else errorHandler.postValue(response)
                }
            }

            setLoading(false)
        }
        return result
    }

    //DEPOSIT SEND CODE
    fun sendCode(orderId: String, serviceType: ServiceTypes, nextApi: NextApiModel?): LiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // This path expects nextApi.sendSms to be set.
            val response: ResponseData<Any>? = if (nextApi != null && isNextApiActive == true) {
                repository.generalDepositSendCode(orderId, nextApi.sendSms!!)
            } else {
                when (serviceType) {
                    ServiceTypes.DEPOSIT -> {
                        repository.requestDepositSendCode(orderId)
                    }

                    ServiceTypes.ORDER_ACCOUNT -> {
                        repository.requestAccountSendCode(orderId)
                    }

                    ServiceTypes.DEPOSIT_CLOSE -> {
                        repository.requestDepositCloseSendCode(orderId)
                    }
                    else -> null
                }
            }

            when (response) {
                null -> {}
                else -> {
                    // As with a retry, the success data is cast to String before it is posted.
                    if (response.isSuccess()) result.postValue(response.data as String)
                    else errorHandler.postValue(response)
                }
            }

            setLoading(false)
        }
        return result
    }
}
