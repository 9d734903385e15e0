/*
 * Supplies HomeCardsApi by having the given NetworkRepository create an implementation of that
 * interface.
 */
package com.veldevo.online.main.home.card;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.card.api.HomeCardsApi;

public final class HomeCardsModule {

    public final HomeCardsApi provideHomeCardsApi(NetworkRepository networkRepository) {
        return networkRepository.createService(HomeCardsApi.class);
    }

}
