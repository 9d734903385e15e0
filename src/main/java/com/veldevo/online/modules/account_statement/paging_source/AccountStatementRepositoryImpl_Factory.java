/*
 * Builds AccountStatementRepositoryImpl objects from a provider of the statement API. The
 * constructor and create() only store that provider, and each get() resolves it and returns a new
 * repository.
 */
package com.veldevo.online.modules.account_statement.paging_source;

import com.veldevo.online.modules.account_statement.api.AccountStatementApi;

import javax.inject.Provider;

public final class AccountStatementRepositoryImpl_Factory implements Provider {
    private final Provider eWalletServiceProvider;

    public AccountStatementRepositoryImpl_Factory(Provider eWalletServiceProvider) {
        this.eWalletServiceProvider = eWalletServiceProvider;
    }

    public static AccountStatementRepositoryImpl_Factory create(Provider eWalletServiceProvider) {
        return new AccountStatementRepositoryImpl_Factory(eWalletServiceProvider);
    }

    @Override
    public AccountStatementRepositoryImpl get() {
        // The provider is untyped, so its value is cast here, and anything other than an
        // AccountStatementApi fails with ClassCastException.
        return newInstance((AccountStatementApi)eWalletServiceProvider.get());
    }

    public static AccountStatementRepositoryImpl newInstance(AccountStatementApi accountStatementApi) {
        return new AccountStatementRepositoryImpl(accountStatementApi);
    }
}
