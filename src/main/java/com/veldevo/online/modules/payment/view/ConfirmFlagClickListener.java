/*
 * Forwards a click to the fragment's disabled-SMS-field dialog handler together with a send-code
 * flag.
 */
package com.veldevo.online.modules.payment.view;

import android.view.View;

public final class ConfirmFlagClickListener implements View.OnClickListener {

    /**
     * Captured once at construction, so a later change in the fragment's state never reaches this
     * listener and a new listener is needed to pass a new value.
     */
    public final boolean $sendCodeIsActive;
    public final ConfirmFragment $fragment;

    public ConfirmFlagClickListener(ConfirmFragment confirmFragment, boolean sendCodeIsActive) {
        this.$sendCodeIsActive = sendCodeIsActive;
        this.$fragment = confirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmFragment.showSmsFieldDisabledDialog$lambda$22(this.$sendCodeIsActive, this.$fragment, view);
    }
}
