/*
 * Loads data for a credit offer screen. Cities and the steps of an offer are fetched on the IO
 * dispatcher through getResult. Each success is posted to a LiveData that the view observes, and
 * each failure goes to errorHandler. getOffer reads a stock straight from accountRepository
 * without starting a coroutine.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.legacy.mvvm.module.credit.model.CreditStepsModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersCities
import com.veldevo.online.modules.others.payment.BasePaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditStepsViewModel(params: ArrayList<PaymentData.Params>) : BasePaymentViewModel(params) {

    private val mStepts = MutableLiveData<ArrayList<CreditStepsModel>>()
    val steps: LiveData<ArrayList<CreditStepsModel>> = mStepts

    private val mcities = MutableLiveData<OffersCities>()
    val cities: LiveData<OffersCities> = mcities


    private val mBranches = MutableLiveData<ArrayList<OfferBranchesModel>>()
    val branches: LiveData<ArrayList<OfferBranchesModel>> = mBranches

    fun getCities(url: String) {
        // postValue is needed because this block runs on an IO thread, where setValue would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.offerCities(url).execute() }
            if (result.isSucces()) {
                (result.data as OffersCities?)?.let {
                    mcities.postValue(it)
                }
            } else {
                errorHandler.postValue(result)
            }
        }
    }

    fun getSteps(offer_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.offerSteps(offer_id) }
            if (result.isSucces()) {
                (result.data as ArrayList<CreditStepsModel>?)?.let {
                    mStepts.postValue(it)
                }
            } else {
                errorHandler.postValue(result)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns the stock directly instead of posting
     * it.
     */
    fun getOffer(action: String): StockModel? = accountRepository.getStock(action)
}
