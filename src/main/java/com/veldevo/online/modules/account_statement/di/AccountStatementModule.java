/*
 * Builds the account statement API by asking the network repository to create a service for the
 * AccountStatementApi interface.
 */
package com.veldevo.online.modules.account_statement.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_statement.api.AccountStatementApi;

public final class AccountStatementModule {
    public AccountStatementApi provideAuthApi(NetworkRepository networkRepository) {
        return networkRepository.createService(AccountStatementApi.class);
    }
}
