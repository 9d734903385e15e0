/*
 * Single-method callback that passes one AccountsData object to the implementer through
 * OnSyncCard.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

public interface ICardSyncCallback {
    void OnSyncCard(AccountsData data);
}
