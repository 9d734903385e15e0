/*
 * Builds the deposit and credit network service by asking NetworkRepository to create an
 * implementation of DepositCreditService.
 */
package com.veldevo.online.deposit_main.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_main.api.DepositCreditService;

import kotlin.jvm.internal.Intrinsics;

public final class DepositCreditModule {

    public final DepositCreditService provideDepositServices(NetworkRepository networkRepository) {
        // A null repository throws at once, naming the parameter, before createService is reached.
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(DepositCreditService.class);
    }
}
