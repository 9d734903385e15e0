/*
 * Callback that receives the newly chosen account together with a transfer currency string.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

public interface IAccountExchangeChangedListener {
    void OnAccountChanged(AccountsData data,String transferCurrency);

}
