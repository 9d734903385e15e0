/*
 * Callback for the deposit and credit list that adds a button press, carrying the row's data, to
 * ItemSelected.
 */
package com.veldevo.online.deposit_main.adapter;

import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.deposit_main.model.DepositAccountData;

public interface DepositCreditListener extends ItemSelected<DepositAccountData> {
    void onButtonClicked(DepositAccountData depositAccountData);
}
