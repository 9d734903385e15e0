/*
 * Routes LiveData changes to handlers on AccountStatementFragment$onInitVMObservers$1. The type
 * code fixed at construction chooses which handler receives the fragment and the cast value, so
 * one class serves several observed streams.
 */
package com.veldevo.online.modules.account_statement.view;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

public final class AccountStatementObserver implements Observer {
    public AccountStatementObserver(AccountStatementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Selects which observed value this instance handles
    public final int type;
    public final AccountStatementFragment fragment;
    @Override
    public final void onChanged(Object finalData) {
        // Example: an instance built with type 2 that receives "Done" calls
        // showInfoMessage(fragment, "Done"). Any code outside 0 to 3, such as 4 or -1, falls to
        // updateFocusState.
        switch (type){
            case 0:

                // Each cast must match the value type of the stream this instance observes,
                // otherwise onChanged throws ClassCastException.
                AccountStatementFragment$onInitVMObservers$1.submitPagingData(fragment, (PagingData) finalData);
                break;
            case 1:
                AccountStatementFragment$onInitVMObservers$1.openDatePicker(fragment, (Boolean) finalData);
                break;
            case 2:
                AccountStatementFragment$onInitVMObservers$1.showInfoMessage(fragment, (String) finalData);
                break;
            case 3:
                AccountStatementFragment$onInitVMObservers$1.showNoOperationsInfo(fragment, (Boolean) finalData);
                break;
            default:
                AccountStatementFragment$onInitVMObservers$1.updateFocusState(fragment, (Boolean) finalData);
                break;
        }
    }
}
