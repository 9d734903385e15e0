/*
 * Supplies settings dependencies: NetworkRepository builds the SettingsService API from its
 * interface class, and each call to provideSupportKeysRepository returns a new
 * SupportKeysRepository.Base.
 */
package com.veldevo.online.modules.settings.di;

import com.veldevo.online.common.repository.SupportKeysRepository;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.settings.api.SettingsService;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDi {

    public final SettingsService provideAuthApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(SettingsService.class);
    }
    public final SupportKeysRepository provideSupportKeysRepository() {
        return new SupportKeysRepository.Base();
    }
}
