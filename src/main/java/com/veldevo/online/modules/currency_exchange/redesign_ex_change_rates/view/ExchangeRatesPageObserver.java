/*
 * Feeds ServiceMenuData updates from an observed source into one of two ExchangeRatesPageFragment
 * methods, chosen by id.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.core.menu.model.ServiceMenuData;

public final class ExchangeRatesPageObserver implements Observer {
    // Selects which fragment handler this observer forwards to
    public final int id;
    public final ExchangeRatesPageFragment fragment;

    public ExchangeRatesPageObserver(ExchangeRatesPageFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 goes to the category menu handler and any other id to the service menu handler. The
        // cast throws ClassCastException if a value of another type is emitted.
        switch (this.id) {
            case 0:
                this.fragment.onCategoryMenuChanged((ServiceMenuData) obj);
                return;
            default:
                this.fragment.onServiceMenuChanged((ServiceMenuData) obj);
                return;
        }
    }
}
