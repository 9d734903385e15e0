/*
 * Listener interface: three methods each report one AccountsData changed, added or removed; the
 * fourth receives a list of accounts.
 */
package com.veldevo.online.main.home.card.callback;

import com.veldevo.online.common.AccountsData;

import java.util.ArrayList;

public interface IOnAccountActionListener {

    void onAccountChanged(AccountsData account);

    void onAccountAdded(AccountsData account);

    void onAccountRemoved(AccountsData account);

    void onAccountsChanged(ArrayList<AccountsData> accounts);

}
