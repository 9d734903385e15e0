/*
 * Supplies the base URL for currency icons: Base reads it once, at construction, from the widget
 * module's ExchangeRatesRepository singleton with the given context, and later calls return that
 * stored string.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ExchangeRatesRepository {
    String getBaseIconUrl();


    public final class Base implements ExchangeRatesRepository {
        private final String baseIconUrl;

        public Base(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.baseIconUrl = com.veldevo.online.modules.widget.new_design.repository.ExchangeRatesRepository.INSTANCE.getBaseIconUrl(context);
        }

        @Override
        public String getBaseIconUrl() {
            return this.baseIconUrl;
        }
    }
}
