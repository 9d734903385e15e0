/*
 * One suspending, parameterless Retrofit call that fetches currency rates for the exchange
 * calculator, with data parsed into ExchangeCalculatorModel. The raw Response leaves status checks
 * to the caller.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorModel

import retrofit2.Response

import retrofit2.http.GET

interface ExchangeRatesCalculatorApi {

    @GET("currencies/v2")
    suspend fun getExchangeRatesCurrencyRates(
    ): Response<GlobalResponseModel<ExchangeCalculatorModel, DefaultMeta, DefaultPagination>>
}
