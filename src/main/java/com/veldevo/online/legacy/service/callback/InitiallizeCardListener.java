/*
 * Callback that delivers a list of AccountsData objects through onCardInitiallize.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.common.AccountsData;

import java.util.ArrayList;

public interface InitiallizeCardListener {
    void onCardInitiallize(ArrayList<AccountsData> data);
}
