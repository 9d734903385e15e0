/*
 * Runs a credit offer flow in four calls: it loads an offer's steps, creates an order, retries an
 * order and confirms an order with a hash. Each call starts an IO coroutine, sets loading on,
 * calls the API and turns loading off. On success it posts the result to a new LiveData, and on
 * failure it posts the error payload to errorHandler. createOrder needs a successful getSteps
 * first, since that sets serviceID, and it also needs offer_id set by the caller.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.credit.model.CreditTransactionModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferStepsModel
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionConfirmModel
import com.veldevo.online.legacy.mvvm.module.credit.model.TransactionCreateResponseModel
import com.veldevo.online.legacy.service.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditViewModel: BaseViewModel() {
    /**
     * This request body is shared across calls, and createOrder fills in its service and offer ids
     * just before sending it.
     */
    var transactionData = CreditTransactionModel()
    val progress: MutableLiveData<Int> = MutableLiveData(0)
    var currentStep = 1
    lateinit var steps: ArrayList<OfferStepsModel.StepsModel>
    lateinit var serviceID: String
    lateinit var offer_id: String
    
    /**
     * Each call returns a new LiveData, so an observer sees only its own call's result, and a
     * failed call leaves that LiveData empty.
     */
    fun getSteps(offer_id: String): LiveData<OfferStepsModel> {
        var data = MutableLiveData<OfferStepsModel>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = getResult { apiService.offerSteps(offer_id) }
            if (result.isSucces()) {
                (result.data as OfferStepsModel?)?.run {
                    data.postValue(this)
                    // The qualifier is needed because, inside run, a bare steps would refer to the
                    // response's own field.
                    this@CreditViewModel.steps = this.steps
                    serviceID = this.service_id
                }
            } else
                errorHandler.postValue(result.data)
            setLoading(false)
        }

        return data
    }

    fun createOrderRetry(order_id: String): LiveData<String> {
        var data = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result= getResult { apiService.offerCreateOrderRetry(order_id) }
            if(result.isSucces())
                // On success it echoes the given order_id back so the caller can carry on with
                // that order.
                data.postValue(order_id)
            else
                errorHandler.postValue(result.data)
            setLoading(false)
        }
        return data
    }

    fun createOrder(): LiveData<TransactionCreateResponseModel> {
        // Both reads run on the calling thread and throw if serviceID or offer_id was never
        // assigned.
        transactionData.service_id = serviceID
        transactionData.offer_id = offer_id
        var data = MutableLiveData<TransactionCreateResponseModel>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = getResult { apiService.offerCreateOrder(transactionData) }
            if (result.isSucces())
                (result.data as TransactionCreateResponseModel?)?.run { data.postValue(this) }
            else {
                errorHandler.postValue(result.data)
            }
            setLoading(false)
        }
        return data
    }

    fun confirmOrder(hash: String, order_id: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val model = TransactionConfirmModel(hash, order_id)
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = getResult { apiService.offerCreateOrderConfirm(model) }
            if (result.isSucces())
                data.postValue(true)
            else {
                val response = result.data as ResponseData<*>
                // Only error code 18 with status 400 posts false, and any other failure leaves the
                // LiveData empty; every failure still reaches errorHandler.
                if (response.rErrorCode == 18 && response.rStatusCode == 400) {
                    data.postValue(false)
                }
                errorHandler.postValue(result.data)
            }
            setLoading(false)
        }
        return data
    }
}
