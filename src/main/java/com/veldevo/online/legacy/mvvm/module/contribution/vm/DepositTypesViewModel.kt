/*
 * Fetches the list of deposit types and keeps the response in LiveData, so observers reuse it
 * across configuration changes. getDepositTypesData only sends a request while no value is held,
 * and turns loading on and off around it.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositTypesViewModel(application: Application) : BaseViewModel(application) {

    private val repository = CardsRepository(application)

    private val _depositTypesLiveData: MutableLiveData<ResponseData<Any>> = MutableLiveData()

    val depositTypesLiveData: LiveData<ResponseData<Any>>
        get() = _depositTypesLiveData

    fun getDepositTypesData() {
        // The value is set only after the posted response reaches the main thread. A second call
        // made while the first request is still running therefore starts another request.
        if (_depositTypesLiveData.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val response = repository.requestDepositTypes()
            // The whole response is posted, failures included. A failed response also counts as
            // held and stops later calls from fetching again.
            _depositTypesLiveData.postValue(response)
            setLoading(false)
        }
    }

}
