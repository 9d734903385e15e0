/*
 * Lets one Observer class serve three callbacks of CreditStatementTypePaymentFragment, picking one
 * by the index fixed at construction and casting the raw value to that callback's parameter type.
 */
package com.veldevo.online.deposit_detail.view.fragment;

import androidx.lifecycle.Observer;

// Routes each observed value to the fragment callback selected by index.
public final class CreditStatementTypePaymentObserver implements Observer {
    public final int index;
    public final CreditStatementTypePaymentFragment fragment;

    public CreditStatementTypePaymentObserver(CreditStatementTypePaymentFragment creditStatementTypePaymentFragment, int i) {
        this.index = i;
        this.fragment = creditStatementTypePaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                CreditStatementTypePaymentFragment.initObservers$lambda$2(this.fragment, (Boolean) obj);
                return;
            case 1:
                CreditStatementTypePaymentFragment.initObservers$lambda$3(this.fragment, (Boolean) obj);
                return;
            // Every index other than 0 and 1 lands here, so index 2 and index 9 alike treat the
            // value as a String.
            default:
                CreditStatementTypePaymentFragment.initObservers$lambda$4(this.fragment, (String) obj);
                return;
        }
    }
}
