/*
 * Supplies AttachCardService by asking the given NetworkRepository to create a service for that
 * interface class, keeping no state.
 */
package com.veldevo.online.attach_card.di;

import com.veldevo.online.attach_card.api.AttachCardService;
import com.veldevo.online.core.network.NetworkRepository;

public final class CardAttachModule {

    public final AttachCardService provideAuthApi(NetworkRepository networkRepository) {
        return networkRepository.createService(AttachCardService.class);
    }
}
