/*
 * Builds the TemplateApi service by asking the NetworkRepository to create an implementation of
 * the TemplateApi interface.
 */
package com.veldevo.online.template.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.template.api.TemplateApi;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateModuleProvider {
    public final TemplateApi povideTemplateApi(NetworkRepository networkRepository){
        // A null repository fails here with a named-parameter error instead of failing later
        // inside createService.
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(TemplateApi.class);
    }
}
