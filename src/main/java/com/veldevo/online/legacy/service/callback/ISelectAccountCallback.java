/*
 * Callback that receives a selected AccountsData together with an order string.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

public interface ISelectAccountCallback {
    void OnSelectedAccount(AccountsData data,String order);
}
