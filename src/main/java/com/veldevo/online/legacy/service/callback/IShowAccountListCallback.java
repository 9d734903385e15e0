/*
 * Callback that hands over a list of accounts together with a start date string.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

import java.util.ArrayList;

public interface IShowAccountListCallback {
    void showAccounts(ArrayList<AccountsData> accounts, String startDate);
}
