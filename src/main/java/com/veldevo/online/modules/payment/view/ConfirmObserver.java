/*
 * Relays LiveData updates to one of eight ConfirmFragment handlers. The classId fixed at
 * construction chooses the handler, and the emitted value is cast to the String or Boolean that
 * handler takes.
 */
package com.veldevo.online.modules.payment.view;

import androidx.lifecycle.Observer;

public final class ConfirmObserver implements Observer {

    /**
     * Ids 0, 1 and 5 and the default carry String values, while 2, 3, 4 and 6 carry Boolean. Any
     * value outside 0 to 6 goes to the credit-denied dialog.
     */
    public final int classId;
    public final ConfirmFragment $fragment;

    public ConfirmObserver(ConfirmFragment confirmFragment, int classId) {
        this.classId = classId;
        this.$fragment = confirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        // Each observer must be attached to LiveData of the matching type; for example, classId 2
        // observing String data throws ClassCastException on the first emission. A null emission
        // passes through the cast and reaches the handler as null.
        switch (this.classId) {
            case 0:
                ConfirmFragment.showMessageDialog$lambda$10(this.$fragment, (String) obj);
                return;
            case 1:
                ConfirmFragment.showSuccessMessage$lambda$13(this.$fragment, (String) obj);
                return;
            case 2:
                ConfirmFragment.setConfirmButtonActive$lambda$14(this.$fragment, (Boolean) obj);
                return;
            case 3:
                ConfirmFragment.onSmsResendEnabled$lambda$18(this.$fragment, (Boolean) obj);
                return;
            case 4:
                ConfirmFragment.switchToCreditApply$lambda$38(this.$fragment, (Boolean) obj);
                return;
            case 5:
                ConfirmFragment.showSaveTemplateSuccess$lambda$41(this.$fragment, (String) obj);
                return;
            case 6:
                ConfirmFragment.finishWithResult$lambda$0(this.$fragment, (Boolean) obj);
                return;
            default:
                ConfirmFragment.showCreditDeniedDialog$lambda$49(this.$fragment, (String) obj);
                return;
        }
    }
}
