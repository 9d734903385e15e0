/*
 * Three callbacks that pass an account list, a swipe refresh flag and a no-argument history
 * trigger to the implementer.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

import java.util.ArrayList;

public interface IMainactivityAndHomeFragmentSyncListener {
    void initiallizeCardAccount(ArrayList<AccountsData> data);
    void swipeRefreshStatus(boolean val);
    void initiallizeHistory();
}
