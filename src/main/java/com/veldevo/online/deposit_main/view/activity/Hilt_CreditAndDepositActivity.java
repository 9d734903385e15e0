/*
 * Base activity that injects fields into CreditAndDepositActivity once, when its context becomes
 * available, via the component cast to CreditAndDepositActivity_GeneratedInjector.
 */
package com.veldevo.online.deposit_main.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseActivity;

public abstract class Hilt_CreditAndDepositActivity extends BaseActivity {
    private boolean injected;

    public Hilt_CreditAndDepositActivity(int i) {
        super(i);
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires during onCreate, so injected fields are set before code that follows
        // the superclass onCreate call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreditAndDepositActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Repeat calls, from the listener or elsewhere, return here, so fields are injected at
        // most once.
        if (this.injected) {
            return;
        }
        // The flag is raised before injecting, so a failed cast or injection is not retried by
        // later calls.
        this.injected = true;
        ((CreditAndDepositActivity_GeneratedInjector) generatedComponent()).injectCreditAndDepositActivity((CreditAndDepositActivity) this);
    }
}
