/*
 * Routes a click on a deposit or credit row to one of two handlers on the row's view holder. It
 * passes along the adapter, the row's data and the holder captured at construction, so one
 * listener class serves both the item and the card.
 */
package com.veldevo.online.deposit_main.adapter;

import android.view.View;

import com.veldevo.online.deposit_main.model.DepositAccountData;

public final class DepositCreditClickListener implements View.OnClickListener {
    public final DepositCreditAdapter adapter;
    public final DepositAccountData data;
    public final DepositCreditAdapter.BodyViewHolder holder;
    // Selects which click handler runs: 0 for the item, anything else for the card
    public final int position;

    public DepositCreditClickListener(DepositCreditAdapter depositCreditAdapter, DepositAccountData depositAccountData, DepositCreditAdapter.BodyViewHolder bodyViewHolder, int i) {
        this.position = i;
        this.adapter = depositCreditAdapter;
        this.data = depositAccountData;
        this.holder = bodyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        DepositCreditAdapter depositCreditAdapter = this.adapter;
        DepositCreditAdapter.BodyViewHolder bodyViewHolder = this.holder;
        DepositAccountData depositAccountData = this.data;
        // Position 0 calls selectItem, while any other value, for example 1 or -1, falls to
        // default and calls selectCard, so a new handler needs its own case above default.
        switch (i) {
            case 0:
                bodyViewHolder.selectItem(depositCreditAdapter, depositAccountData, bodyViewHolder, view);
                return;
            default:
                bodyViewHolder.selectCard(depositCreditAdapter, depositAccountData, bodyViewHolder, view);
                return;
        }
    }
}
