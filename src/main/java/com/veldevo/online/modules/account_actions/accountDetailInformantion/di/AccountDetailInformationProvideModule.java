/*
 * Obtains the AccountDetailInformationApi by passing its interface class to
 * NetworkRepository.createService; the module keeps no state of its own.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.api.AccountDetailInformationApi;

public final class AccountDetailInformationProvideModule {

    public final AccountDetailInformationApi provideApi(NetworkRepository networkRepository) {
        return networkRepository.createService(AccountDetailInformationApi.class);
    }
}
