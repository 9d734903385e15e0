/*
 * Injects dependencies into NumberLinkActivity as soon as the activity gets a context. The
 * constructor registers a listener that calls inject, and inject casts the result of
 * generatedComponent to the activity's injector interface and passes the activity to it.
 */
package com.veldevo.online.modules.autolink.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_NumberLinkActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_NumberLinkActivity(int layoutId) {
        super(layoutId);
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
        // The flag turns repeat calls into no-ops, so members are injected at most once even if
        // inject is called again later.
        if (injected) {
            return;
        }
        injected = true;
        ((NumberLinkActivity_GeneratedInjector) generatedComponent()).injectNumberLinkActivity(
                    ((NumberLinkActivity) this));
    }
}
