/*
 * Loads all currencies once at creation and exposes them as LiveData. It also holds a toolbar
 * title and a menu-item visibility flag that the screen sets and observes.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.ExchangeRatesDataModel
import kotlinx.coroutines.launch

class ExchangeRatesViewModel : BaseViewModel() {

    private val _currency = MutableLiveData<ExchangeRatesDataModel>()
    val currency: LiveData<ExchangeRatesDataModel> get() = _currency

    var dataModel: ExchangeRatesDataModel? = null
        private set

    init {
        viewModelScope.launch {
            // Only a successful response changes state. dataModel then takes the body data, which
            // may be null, and only non-null data is posted to currency.
            getGenericResult { apiService.getAllCurrencies() }.also { response ->
                if (response.isSuccess) {
                    dataModel = response.body?.data?.also {
                        _currency.postValue(it)
                    }
                }
            }
        }
    }

    private val _menuItem = MutableLiveData<Boolean>()
    val menuItem: LiveData<Boolean> get() = _menuItem


    private val _titleToolbar = MutableLiveData<String>()
    val titleToolbar: LiveData<String> get() = _titleToolbar

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setTitleToolbar(title: String) {
        _titleToolbar.value = title
    }

    fun setVisibleMenuItem(visible: Boolean) {
        _menuItem.value = visible
    }
}
