package com.veldevo.online.template.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.template.api.TemplateApi;

import kotlinx.coroutines.f0_2;

public final class TemplateModuleProvider {
    /**
     * Builds the TemplateApi service from the shared network repository; the argument is checked
     * before it is used.
     */
    public final TemplateApi povideTemplateApi(NetworkRepository networkRepository){
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(TemplateApi.class);
    }
}
