package com.veldevo.online.di.coreUlImpl;

import android.content.Context;

import f9.a_2;

/**
 * Provider for ActivityNavigationImpl; each get builds a new instance around the current context.
 */
public final class ActivityNavigationImpl_Factory implements a_2 {
    private final a_2 contextProvider;

    public ActivityNavigationImpl_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ActivityNavigationImpl_Factory create(a_2 contextProvider) {
        return new ActivityNavigationImpl_Factory(contextProvider);
    }

    @Override
    public ActivityNavigationImpl get() {
        // The context comes from its provider at call time, so the instance binds to whatever
        // context is supplied then.
        return newInstance((Context) this.contextProvider.get());
    }

    public static ActivityNavigationImpl newInstance(Context context) {
        return new ActivityNavigationImpl(context);
    }
}
