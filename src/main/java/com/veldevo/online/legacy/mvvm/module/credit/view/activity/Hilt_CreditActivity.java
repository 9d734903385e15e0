/*
 * Arranges dependency injection for CreditActivity on top of BaseActivityWithVM. The constructor
 * registers a context-available listener that calls inject(), and inject() passes this activity,
 * cast to CreditActivity, to injectCreditActivity.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

public abstract class Hilt_CreditActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {

    /**
     * Set before the injection runs, so inject() injects at most once even if it is called again.
     */
    private boolean injected = false;

    public Hilt_CreditActivity(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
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
            injected = true;
            ((CreditActivity_GeneratedInjector) generatedComponent()).injectCreditActivity(((CreditActivity) this));
        }
    }
}
