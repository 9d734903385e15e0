/*
 * Forwards androidx.lifecycle Observer callbacks to one of six static handlers on
 * AccountDetailInformationActivity, picked by an index fixed at construction. One class serves
 * several observed streams, and each instance casts the incoming value to the type its handler
 * expects. The index must therefore match the stream the instance observes. A non-null value of
 * another type throws ClassCastException, while null passes every cast and reaches the handler
 * unchanged.
 */
package com.veldevo.online.legacy.view.ui.activities;

import androidx.lifecycle.Observer;

import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.UpdateCVVItemModel;

import java.util.ArrayList;

public final class AccountDetailObserver implements Observer {
    /**
     * Handler selector: 0 is the CVV update, 1 a String, 2 and 3 Booleans, 4 an ArrayList, and any
     * other value the second String handler.
     */
    public final int which;
    public final AccountDetailInformationActivity activity;

    public AccountDetailObserver(AccountDetailInformationActivity accountDetailInformationActivity, int i) {
        this.which = i;
        this.activity = accountDetailInformationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.which;
        AccountDetailInformationActivity accountDetailInformationActivity = this.activity;
        switch (i) {
            case 0:
                AccountDetailInformationActivity.handleCvvUpdate(accountDetailInformationActivity, (UpdateCVVItemModel) obj);
                return;
            case 1:
                AccountDetailInformationActivity.handleTextResult(accountDetailInformationActivity, (String) obj);
                return;
            case 2:
                AccountDetailInformationActivity.handleFlagResult(accountDetailInformationActivity, (Boolean) obj);
                return;
            case 3:
                AccountDetailInformationActivity.handleOtherFlagResult(accountDetailInformationActivity, (Boolean) obj);
                return;
            case 4:
                AccountDetailInformationActivity.handleListResult(accountDetailInformationActivity, (ArrayList) obj);
                return;
            // Every index outside 0 to 4 lands here, so 5 and -1 both treat the value as a String.
            default:
                AccountDetailInformationActivity.handleOtherTextResult(accountDetailInformationActivity, (String) obj);
                return;
        }
    }
}
