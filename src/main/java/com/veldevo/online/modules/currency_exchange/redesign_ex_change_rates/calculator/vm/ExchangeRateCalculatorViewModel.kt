/*
 * Loads the calculator's exchange rates once, when the view model is built, on a background
 * dispatcher, and rewrites their icon paths before publishing them through currencyRate. A failed
 * request posts Unit to onErrorResult instead. readMenu separately looks up a service menu entry
 * off the main thread and hands it to a caller-supplied callback.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository

class ExchangeRateCalculatorViewModel(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val api: ExchangeRatesCalculatorApi,
    private val exchangeCalculatorRepository: ExchangeRatesRepository,
    private val readMenu: ReadMenu
): BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    private val _currencyRate = MutableLiveData<ExchangeCalculatorModel>()
    val currencyRate: LiveData<ExchangeCalculatorModel> = _currencyRate

    private val _onErrorResult = MutableLiveData<Unit>()
    val onErrorResult: LiveData<Unit> = _onErrorResult

    init {

        dispatchers.launchBackground {
            cloudResult(
                {
                    // If the response or its data is null, nothing is posted: neither currencyRate
                    // nor onErrorResult fires.
                    val data = it?.data
                    if (data != null) {
                        // Icons are rewritten in place before posting, so observers only ever see
                        // the prefixed paths.
                        insertBaseUrlBeforeIcons(data)
                        // postValue is used because this runs on the background dispatcher.
                        _currencyRate.postValue(data)
                    }
                },
                errorResult = {
                    _onErrorResult.postValue(Unit)
                },
                call = {
                    api.getExchangeRatesCurrencyRates()
                }
            )
        }
    }

    // Prefixes every currency and rate icon with the base icon URL
    private fun insertBaseUrlBeforeIcons(model: ExchangeCalculatorModel) {
        // The base URL is plainly concatenated with no separator added, so base "b/" and icon
        // "usd.png" give "b/usd.png".
        val baseUrl = exchangeCalculatorRepository.getBaseIconUrl()
        model.currencyRates.forEach { currencyRate ->
            val icon = baseUrl + currencyRate.icon
            currencyRate.icon = icon
            // Each nested rate entry gets the same prefix as its parent currency.
            currencyRate.data.forEach { rates ->
                val mIcon = baseUrl + rates.icon
                rates.icon = mIcon
            }
        }
    }

    override fun screenName(): String {

        return ExchangeRateCalculatorViewModel::class.java.name
    }

    /**
     * A null id falls back to BUY_SALE_CURRENCY_ID. A null lookup result skips idScope, and
     * idScope runs on the background thread.
     */
    fun readMenu(buttonServiceId: String?, idScope: (ServiceMenuData) -> Unit) {
        // The qualified receiver reaches the dispatchers member, because the constructor parameter
        // of that name is visible only during initialization.
        this@ExchangeRateCalculatorViewModel.dispatchers.launchBackground {
            readMenu
                .readChildById(buttonServiceId ?: SVariables.BUY_SALE_CURRENCY_ID)
                .await()?.let(idScope)
        }
    }
}
