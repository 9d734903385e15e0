/*
 * Loads the exchange rate list from apiService on an IO coroutine and publishes it through
 * currency. Loading is toggled around the call, and failures are posted to errorHandler. Each icon
 * path is prefixed with settingsRepository.iconUrl before publishing.
 */
package com.veldevo.online.modules.currency_exchange.vm

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.currency_exchange.model.ExchangeRatesModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CurrencyExchangeViewModel : BaseViewModel() {
    init {
        Log.d("VM", "VM created")
    }

    private val _currency = MutableLiveData<ArrayList<ExchangeRatesModel>>()
    val currency: LiveData<ArrayList<ExchangeRatesModel>> = _currency

    fun getCurrencies(bundle: Bundle?) {
        // A non-null bundle marks a restored screen, so no request is made and currency keeps its
        // last value.
        if (bundle == null) {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val response = getResult {
                    apiService.getCurrencies()
                }
                // postValue is used because this code runs on the IO dispatcher, off the main
                // thread.
                if (response.isSucces()) {
                    (_currency)
                        .postValue(
                            (response.data as ArrayList<ExchangeRatesModel>).apply {
                                // Icons are prefixed in place before posting: an iconUrl of "a/"
                                // and an icon of "b.png" give "a/b.png".
                                forEach {
                                    it.icon = settingsRepository.iconUrl + it.icon
                                }
                            }
                        )
                } else {
                    errorHandler
                        .postValue(
                            response.data
                        )
                }
                setLoading(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("VM", "VM cleared")
    }
}
