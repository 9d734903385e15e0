/*
 * Builds the calculator's dependencies: an ExchangeRatesRepository.Base made from a context, and
 * the calculator API service that the shared NetworkRepository creates from the
 * ExchangeRatesCalculatorApi interface class. The two Module_…Factory classes call these methods
 * on each get.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.di;

import android.content.Context;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.api.ExchangeRatesCalculatorApi;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository.ExchangeRatesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class Module {

    public final ExchangeRatesRepository provideExchangeRatesRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ExchangeRatesRepository.Base(context);
    }

    public final ExchangeRatesCalculatorApi provideExchangeRatesCalculatorApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(ExchangeRatesCalculatorApi.class);
    }
}
