/*
 * Callback that passes a changed ExchangesData object to the implementer.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.core.menu.model.ExchangesData;

public interface IOnCurrencyExchangeChangeListener {
    void IOnCurrencyExchangeChanged(ExchangesData data);
}
