/*
 * Routes LiveData updates to the matching static handler on AccountActionsFragment. One class
 * serves many observed streams, each picked by an integer fixed at construction. Each instance
 * wraps one fragment and forwards each value with a cast to that handler's expected type.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData;
import com.veldevo.online.modules.account_actions.card_actions.model.JobDialogModel;
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel;

import java.util.ArrayList;

public final class AccountActionsFragmentObserver implements Observer {
    /**
     * Selects which handler receives values and must match the type the observed data carries. For
     * example, 1 expects an ArrayList of account actions, and 8 expects an AccountsData.
     */
    public final int callbackIndex;
    public final AccountActionsFragment fragment;

    public AccountActionsFragmentObserver(AccountActionsFragment accountActionsFragment, int i) {
        this.callbackIndex = i;
        this.fragment = accountActionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the chosen index fails with ClassCastException in the cast
        // here, not inside the handler. For index 3, a String goes to showDoneDialog; an
        // AccountsData sent with index 3 would throw.
        switch (this.callbackIndex) {
            case 0:
                AccountActionsFragment.showJobDialog(this.fragment, (JobDialogModel) obj);
                return;
            case 1:
                AccountActionsFragment.showAccountActions(this.fragment, (ArrayList) obj);
                return;
            case 2:
                AccountActionsFragment.checkSwappable(this.fragment, (AccountActionData.AccountInfoActions) obj);
                return;
            case 3:
                AccountActionsFragment.showDoneDialog(this.fragment, (String) obj);
                return;
            case 4:
                AccountActionsFragment.showDetachSuccess(this.fragment, (String) obj);
                return;
            case 5:
                AccountActionsFragment.showRejectDialog(this.fragment, (String) obj);
                return;
            case 6:
                AccountActionsFragment.openCategory(this.fragment, (ArrayList) obj);
                return;
            case 7:
                AccountActionsFragment.onChangePinCode(this.fragment, (ChangePinCodeModel) obj);
                return;
            case 8:
                AccountActionsFragment.onAccountChanged(this.fragment, (AccountsData) obj);
                return;
            // Any index outside 0 to 8, including negative values, lands here and must carry a
            // String.
            default:
                AccountActionsFragment.openContractPdf(this.fragment, (String) obj);
                return;
        }
    }
}
