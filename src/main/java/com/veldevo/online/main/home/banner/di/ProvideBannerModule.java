/*
 * Builds the BannerApi service by asking NetworkRepository to create an implementation of the
 * BannerApi interface.
 */
package com.veldevo.online.main.home.banner.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.banner.api.BannerApi;

public final class ProvideBannerModule {

    public final BannerApi provideBannerApi(NetworkRepository networkRepository) {
        return networkRepository.createService(BannerApi.class);
    }
}
