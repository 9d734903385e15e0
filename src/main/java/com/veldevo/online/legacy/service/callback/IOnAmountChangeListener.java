/*
 * Callback that receives a BigDecimal amount, a stock currency string and the related
 * AccountsData.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

import java.math.BigDecimal;

public interface IOnAmountChangeListener {
    void onAmountChanged(BigDecimal amount, String stockCurrency, AccountsData data);
}
