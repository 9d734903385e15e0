/*
 * Dispatches clicks on confirmation-screen views to one of five ConfirmFragment handlers. The id
 * given at construction chooses the handler, which receives the fragment and the clicked view.
 */
package com.veldevo.online.modules.payment.view;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Id 0 is the contract checkbox, 1 the contract link, 2 deny credit and 3 confirm; any other
     * value runs the SMS resend handler.
     */
    public final int id;
    public final ConfirmFragment fragment;

    public ConfirmClickListener(ConfirmFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ConfirmFragment.onContractCheckboxClick$lambda$20(this.fragment, view);
                return;
            case 1:
                ConfirmFragment.onContractLinkClick$lambda$21(this.fragment, view);
                return;
            case 2:
                ConfirmFragment.denyCreditOnClick$lambda$57(this.fragment, view);
                return;
            case 3:
                ConfirmFragment.confirmOnClick$lambda$51(this.fragment, view);
                return;
            // Covers id 4 and also any unexpected id.
            default:
                ConfirmFragment.resendSmsOnClick$lambda$52(this.fragment, view);
                return;
        }
    }
}
