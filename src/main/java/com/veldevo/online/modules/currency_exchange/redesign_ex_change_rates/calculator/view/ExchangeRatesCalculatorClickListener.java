/*
 * Forwards a view click to one of two static handlers on ExchangeRatesCalculatorFragment, passing
 * the stored fragment and the clicked view.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view;

import android.view.View;

public final class ExchangeRatesCalculatorClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int id;
    public final ExchangeRatesCalculatorFragment fragment;

    public ExchangeRatesCalculatorClickListener(ExchangeRatesCalculatorFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls the buy/sell handler, and any other id calls the swap handler.
        switch (this.id) {
            case 0:
                ExchangeRatesCalculatorFragment.onBuySellClick(this.fragment, view);
                return;
            default:
                ExchangeRatesCalculatorFragment.onSwapClick(this.fragment, view);
                return;
        }
    }
}
