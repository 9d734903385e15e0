/*
 * Declares how the update window gets its two dependencies. The service comes from the given
 * NetworkRepository's createService for the UpdateRecommendService interface. Each call to the
 * communication method returns a new Base instance.
 */
package com.veldevo.online.modules.uppdate_window.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.uppdate_window.api.UpdateRecommendService;
import com.veldevo.online.modules.uppdate_window.communication.UpdateRecommendationCommunication;

public final class UpdateAppModule {
    public final UpdateRecommendService provideUpdateAppApi(NetworkRepository networkRepository) {
        return networkRepository.createService(UpdateRecommendService.class);
    }

    public final UpdateRecommendationCommunication provideUpdateRecommendationCommunication() {
        return new UpdateRecommendationCommunication.Base();
    }
}
