package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

/**
 * Remote source of the calculator's currency rates. The continuation parameter makes this a
 * suspending call that yields an ApiResult.
 */
public interface ExchangeRatesCalculatorApi {

    @GET("currencies/v2")
    Object getExchangeRatesCurrencyRates(
            Continuation<? super Response<GlobalResponseModel<ExchangeCalculatorModel, DefaultMeta, DefaultPagination>>> continuation
    );
}
