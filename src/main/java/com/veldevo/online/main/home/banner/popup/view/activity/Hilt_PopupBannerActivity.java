/*
 * Base activity that performs Hilt field injection for PopupBannerActivity once a context becomes
 * available. The constructor registers a context listener, and inject casts the Hilt component to
 * PopupBannerActivity_GeneratedInjector and passes this activity, so the concrete subclass must be
 * PopupBannerActivity.
 */
package com.veldevo.online.main.home.banner.popup.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivityWithVM;
import com.veldevo.online.core_ui.vm.BaseViewModel;

public abstract class Hilt_PopupBannerActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
    private boolean injected = false;

    public Hilt_PopupBannerActivity(int contentLayoutId, Class<VM> viewModel) {
        super(contentLayoutId, viewModel);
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
        // The injected flag turns later calls into no-ops, so fields are injected at most once.
        if (!injected) {
            injected = true;
            ((PopupBannerActivity_GeneratedInjector) generatedComponent())
                    .injectPopupBannerActivity((PopupBannerActivity) this);
        }
    }
}
