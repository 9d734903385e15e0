/*
 * Builds the PopupBannerApi service by asking NetworkRepository to create an implementation of
 * that interface.
 */
package com.veldevo.online.main.home.banner.popup.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi;

public final class PopupBannerModule {

    public final PopupBannerApi providePopupBannerApi(NetworkRepository networkRepository) {
        return networkRepository.createService(PopupBannerApi.class);
    }
}
