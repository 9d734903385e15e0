package com.veldevo.online.core_ui.bottmSheetDialog.api;

import com.veldevo.online.core.network.NetworkRepository;

import kotlinx.coroutines.f0_2;

public final class ProvideContactsApi {

    /**
     * Builds the contacts service from the shared network repository.
     */
    public ContactsApi provideContactsApi(
            NetworkRepository networkRepository
    ){
        // Rejects a null repository before any service is created.
        f0_2.n(networkRepository,"networkRepository");
        return networkRepository.createService(ContactsApi.class);
    }
}
