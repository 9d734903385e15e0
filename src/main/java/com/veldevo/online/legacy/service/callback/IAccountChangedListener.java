package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

/***
 * Callback interface for getting the data when the account is changed
 * */
public interface IAccountChangedListener {

    /**
     * Called with the account chosen as the source of the operation.
     */
    void OnAccountFromChanged(AccountsData data);

    /**
     * Called with the account chosen as the destination of the operation.
     */
    void OnAccountToChanged(AccountsData data);


}
