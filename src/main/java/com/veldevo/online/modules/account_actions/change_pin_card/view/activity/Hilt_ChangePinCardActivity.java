/*
 * Base for ChangePinCardActivity that asks for dependency injection once the activity has a
 * context. The constructor registers a context-available listener. The listener calls inject(),
 * which casts generatedComponent() to ChangePinCardActivity_GeneratedInjector and passes this
 * activity, cast to ChangePinCardActivity.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivity;

public abstract class Hilt_ChangePinCardActivity extends BaseActivity {
    /**
     * Guards inject() so the component fills the fields at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_ChangePinCardActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until the context is available, because the component behind
        // generatedComponent() is reached through the activity at that point rather than at
        // construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChangePinCardActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector call, so a second context callback or an explicit
        // inject() call returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((ChangePinCardActivity_GeneratedInjector) generatedComponent()).injectChangePinCardActivity((ChangePinCardActivity) this);
        }
    }
}
