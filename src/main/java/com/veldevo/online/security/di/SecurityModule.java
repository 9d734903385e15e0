/*
 * Supplies the SecurityApi by asking the NetworkRepository to create a service for that interface.
 */
package com.veldevo.online.security.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.security.internet.SecurityApi;

public final class SecurityModule {
    public final SecurityApi provideSecurityApi(NetworkRepository networkRepository) {
        return networkRepository.createService(SecurityApi.class);
    }
}
