/*
 * Assembles a NavigateFromURl.Base from four providers. Every get() reads each provider again and
 * builds a fresh instance. The static create and newInstance methods give the same results without
 * holding a factory.
 */
package com.veldevo.online.core_ui.navigation;

import android.content.Context;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core_ui.dialog.Toast;

import javax.inject.Provider;

public final class NavigateFromURl_Base_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider fireBaseCrashlyticsServiceProvider;
    private final Provider manageResourceProvider;
    private final Provider toastProvider;

    /**
     * Arguments arrive in Base constructor order (context, resource manager, crash service,
     * toast), which differs from the field order above.
     */
    public NavigateFromURl_Base_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.manageResourceProvider = provider2;
        this.fireBaseCrashlyticsServiceProvider = provider3;
        this.toastProvider = provider4;
    }

    public static NavigateFromURl_Base_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new NavigateFromURl_Base_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public NavigateFromURl.Base get() {
        // Each provider is read once per call. A provider passed in the wrong position yields the
        // wrong type, and its cast throws ClassCastException before Base is built.
        return newInstance((Context) this.contextProvider.get(), (ManageResource) this.manageResourceProvider.get(), (FireBaseCrashlyticsService) this.fireBaseCrashlyticsServiceProvider.get(), (Toast) this.toastProvider.get());
    }

    public static NavigateFromURl.Base newInstance(Context context, ManageResource manageResource, FireBaseCrashlyticsService fireBaseCrashlyticsService, Toast toast) {
        return new NavigateFromURl.Base(context, manageResource, fireBaseCrashlyticsService, toast);
    }
}
