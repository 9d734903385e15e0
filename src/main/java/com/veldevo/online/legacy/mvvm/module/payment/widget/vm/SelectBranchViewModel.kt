/*
 * Keeps the selected branch for a payment widget and loads that branch's accounts.
 * getAccountsByBranchID runs the request on the IO dispatcher. On success it posts the account
 * list to accounts; on failure it posts the whole result to errorHandler, which is inherited from
 * BaseViewModel. selectedData is set from outside and read back through selectedItem.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectBranchViewModel(
    applciation: Application,
    val params: PaymentData.Params
) :
    BaseViewModel(applciation) {

    var selectedData: DictionaryExtendedData? = null

    val accounts = SingleLiveEvent<ArrayList<AccountsData>>()

    val selectedItem: DictionaryExtendedData?
        get() = selectedData


    fun getAccountsByBranchID(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = PaymentRepository(app).requestSelectAccountByBranchID(url)
            if (data.isSuccess()) {
                // The cast is unchecked, so a list holding another element type fails only when
                // its elements are read.
                @Suppress("UNCHECKED_CAST")
                val list = data.data as ArrayList<AccountsData>
                // postValue is used because this coroutine runs off the main thread.
                accounts.postValue(list)
            } else {
                errorHandler.postValue(data)
            }
        }
    }

    fun getIconUrl(): LiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.Main) {
            params.icon_url?.let {
                // A null or empty URL leaves the returned LiveData without a value, so its
                // observers are never called.
                if (it.isNotEmpty()) data.postValue(params.icon_url)
            }
        }
        return data
    }

}
