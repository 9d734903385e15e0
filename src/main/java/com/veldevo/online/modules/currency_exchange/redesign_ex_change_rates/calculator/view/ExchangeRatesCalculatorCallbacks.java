/*
 * Routes rate-picker clicks and amount changes from the calculator view holder to static handlers
 * on ExchangeRatesCalculatorFragment, passing the stored fragment along. One class serves both
 * listener interfaces, and the id picks the side. With 0, both methods reach the bottom handlers,
 * and with 1, both reach the top handlers.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view;

import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.adapter.ExchangeRatesCalculatorViewHolder;

import java.math.BigDecimal;

public final class ExchangeRatesCalculatorCallbacks implements ExchangeRatesCalculatorViewHolder.OnRatePickerButtonClickListener,
        ExchangeRatesCalculatorViewHolder.OnAmountChangeListener {
    // Selects which fragment handler this callback forwards to
    public final int id;
    public final ExchangeRatesCalculatorFragment fragment;

    public ExchangeRatesCalculatorCallbacks(ExchangeRatesCalculatorFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Only id 0 reaches the bottom picker handler, and every other id goes to the top picker
        // handler.
        switch (this.id) {
            case 0:
                ExchangeRatesCalculatorFragment.onBottomRatePickerClick(this.fragment);
                return;
            default:
                ExchangeRatesCalculatorFragment.onTopRatePickerClick(this.fragment);
                return;
        }
    }

    @Override
    public final void onAmountChanged(BigDecimal bigDecimal) {
        // Only id 1 reaches the top amount handler, and every other id goes to the bottom amount
        // handler.
        switch (this.id) {
            case 1:
                ExchangeRatesCalculatorFragment.onTopAmountChanged(this.fragment, bigDecimal);
                return;
            default:
                ExchangeRatesCalculatorFragment.onBottomAmountChanged(this.fragment, bigDecimal);
                return;
        }
    }
}
