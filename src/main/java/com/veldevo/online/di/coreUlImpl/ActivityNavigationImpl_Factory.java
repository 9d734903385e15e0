/*
 * Provider that builds a new ActivityNavigationImpl on every get(), using the Context its context
 * provider returns at that moment.
 */
package com.veldevo.online.di.coreUlImpl;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityNavigationImpl_Factory implements Provider {
    private final Provider contextProvider;

    public ActivityNavigationImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ActivityNavigationImpl_Factory create(Provider contextProvider) {
        return new ActivityNavigationImpl_Factory(contextProvider);
    }

    @Override
    public ActivityNavigationImpl get() {
        return newInstance((Context) this.contextProvider.get());
    }

    /**
     * Static construction helper; the Context passed here is the one that instance uses for every
     * later navigation.
     */
    public static ActivityNavigationImpl newInstance(Context context) {
        return new ActivityNavigationImpl(context);
    }
}
