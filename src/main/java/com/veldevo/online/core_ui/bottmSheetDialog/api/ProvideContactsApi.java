/*
 * Builds the ContactsApi client by asking the shared NetworkRepository to create a service for the
 * ContactsApi interface.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.api;

import com.veldevo.online.core.network.NetworkRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideContactsApi {

    public ContactsApi provideContactsApi(
            NetworkRepository networkRepository
    ){
        // A null repository throws here, before any service is created.
        Intrinsics.checkNotNullParameter(networkRepository,"networkRepository");
        return networkRepository.createService(ContactsApi.class);
    }
}
