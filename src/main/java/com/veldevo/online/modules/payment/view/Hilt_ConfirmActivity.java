/*
 * Base for ConfirmActivity that arranges its dependency injection. Construction registers a
 * context-available listener that calls inject, and inject passes this activity to the component's
 * ConfirmActivity injector only the first time.
 */
package com.veldevo.online.modules.payment.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_ConfirmActivity extends BaseActivity {

    /**
     * Set on the first inject call, after which later calls from the listener or a subclass do
     * nothing.
     */
    private boolean injected = false;

    public Hilt_ConfirmActivity(int layoutResId) {
        super(layoutResId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Flag set first so re-entry returns at once. The casts require the component to
            // implement ConfirmActivity_GeneratedInjector and this object to be a ConfirmActivity.
            injected = true;
            ((ConfirmActivity_GeneratedInjector) generatedComponent())
                    .injectConfirmActivity((ConfirmActivity) this);
        }
    }
}
