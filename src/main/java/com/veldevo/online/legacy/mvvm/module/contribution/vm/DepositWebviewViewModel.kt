/*
 * Fetches the deposit HTML data for an id once through CardsRepository on the IO dispatcher and
 * exposes the result as LiveData, with loading set around the call.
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

class DepositWebviewViewModel(application: Application) : BaseViewModel(application) {
    private val repository = CardsRepository(application)

    private val _depositHtmlData = MutableLiveData<ResponseData<Any>>()
    val depositHtmlData: LiveData<ResponseData<Any>> = _depositHtmlData


    fun getDepositHtmlData(id: String) {
        // After a value exists, any later call is ignored, even with a different id. postValue
        // lands asynchronously, so a second call made before the first result arrives still starts
        // a request.
        if (depositHtmlData.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val res = repository.requestDepositHtmlData(id)
            _depositHtmlData.postValue(res)
            setLoading(false)
        }
    }


}
