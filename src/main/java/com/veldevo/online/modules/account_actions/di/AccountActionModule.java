/*
 * Supplies two account-action dependencies. The first is an AccountActionApi that
 * NetworkRepository.createService builds. The second is a MutableCardFlipped.Base backed by the
 * local save and read stores. Both methods check their arguments for null before building.
 */
package com.veldevo.online.modules.account_actions.di;

import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.api.AccountActionApi;
import com.veldevo.online.modules.account_actions.repository.MutableCardFlipped;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionModule {
    public final AccountActionApi provideAccountActionApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        // Hands the interface class to the repository, which returns the implementation; any
        // caching is up to NetworkRepository.
        return networkRepository.createService(AccountActionApi.class);
    }

    public final MutableCardFlipped provideMutableCardFlipped(SaveLocalData saveLocalData, ReadLocalData readLocalData) {
        Intrinsics.checkNotNullParameter(saveLocalData, "saveLocalData");
        Intrinsics.checkNotNullParameter(readLocalData, "readLocalData");
        // Constructs a new Base on each call; whether it is shared depends on how the caller
        // scopes the binding.
        return new MutableCardFlipped.Base(saveLocalData, readLocalData);
    }
}
